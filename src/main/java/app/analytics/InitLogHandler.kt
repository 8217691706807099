/*
 * Event handler that acts only on the gamInit event, logging a gamInit analytics event with a
 * fixed sdk_version parameter. It ignores the listener, the error flag and both data maps.
 */
package app.analytics

class InitLogHandler(private val tracker: EventTracker) : (Any, String, Boolean, Map<String, Any?>, Map<String, Any?>) -> Unit  {

    override fun invoke(
        listener: Any,
        event: String,
        isError: Boolean,
        adUnitData: Map<String, Any?>,
        eventsData: Map<String, Any?>,
    ) {
        // Report the SDK version for the matching event
        if (event == "gamInit") {
            tracker.logger.logEvent("gamInit", mapOf("sdk_version" to "9.1.0"))
        }
    }
}
