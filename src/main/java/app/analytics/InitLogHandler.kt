package app.analytics

class InitLogHandler(private val logger: EventTracker) : (Any, String, Boolean, Map<String, String>, Map<String, String>) -> Unit  {

    override fun invoke(
        adUnit: Any,
        event: String,
        buried: Boolean,
        intArgs: Map<String, String>,
        extras: Map<String, String>,
    ) {
        // Report the SDK version for the matching event
        if (event == "") {
            logger.logger.logEvent("", mapOf("sdk_version" to "9.1.0"))
        }
    }
}
