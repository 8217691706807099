package app.analytics

class InitLogHandler(private val logger: EventTracker) : (Any, String, Boolean, Map<String, Any?>, Map<String, Any?>) -> Unit  {

    override fun invoke(
        adUnit: Any,
        event: String,
        buried: Boolean,
        intArgs: Map<String, Any?>,
        extras: Map<String, Any?>,
    ) {
        // Report the SDK version for the matching event
        if (event == "gamInit") {
            logger.logger.logEvent("gamInit", mapOf("sdk_version" to "9.1.0"))
        }
    }
}
