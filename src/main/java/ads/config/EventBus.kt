/*
 * Sends named events to channels that are keyed by weak references to their listeners. dispatch
 * walks a snapshot of the channels and drops any whose listener has been collected. Each live
 * channel's action runs only when its filter accepts the event name, the error flag and the
 * ad-unit data.
 */
package ads.config

import java.lang.ref.WeakReference

object EventBus {

    var channels = HashMap<WeakReference<Any>, Channel>()

    @JvmStatic
    fun dispatch(
        event: String,
        isError: Boolean,
        adUnitData: Map<String, Any?>? = null,
        eventsData: Map<String, Any?>? = null
    ) {
        // A snapshot lets the loop remove cleared entries, and lets actions change the map,
        // without disturbing the iteration.
        val currentChannels = HashMap(channels)
        for (channel in currentChannels.values) {
            val obj = channel.listenerRef.get()
            if (obj == null) {
                channels.remove(channel.listenerRef)
            } else {
                // A null map is replaced with an empty one, so filters and actions never get null.
                val safeData = adUnitData ?: HashMap()
                val safeEventsData = eventsData ?: emptyMap()
                if (channel.filter(event, isError, safeData)) {
                    channel.action(obj, event, isError, safeData, safeEventsData)
                }
            }
        }
    }

    data class Channel(
        val listenerRef: WeakReference<Any>,
        val filter: (String, Boolean, Map<String, Any?>) -> Boolean,
        val action: (Any, String, Boolean, Map<String, Any?>, Map<String, Any?>) -> Unit
    ) {
        override fun toString(): String {
            return "PWChannel(listenerRef=$listenerRef, filter=$filter, action=$action)"
        }
    }
}
