package app.analytics

object AlwaysTrueFilter : (String, Boolean, Map<String, String>) -> Boolean {
    override fun invoke(event: String, buried: Boolean, extras: Map<String, String>): Boolean {
        return true // Always pass the event
    }
}
