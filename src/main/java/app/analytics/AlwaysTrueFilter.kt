/*
 * Event filter that accepts every event regardless of its arguments.
 */
package app.analytics

object AlwaysTrueFilter : (String, Boolean, Map<String, Any?>) -> Boolean {
    override fun invoke(event: String, isError: Boolean, adUnitData: Map<String, Any?>): Boolean {
        return true // Always pass the event
    }
}
