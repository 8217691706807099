/*
 * Sink for named analytics events with string parameters, plus a readiness check.
 */
package app.analytics

interface EventLogger {
    fun logEvent(event: String, parameters: Map<String, String>)
    fun isReady(): Boolean
}
