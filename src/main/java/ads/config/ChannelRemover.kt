/*
 * Invoking it removes the EventBus channel stored under this weak reference.
 */
package ads.config

import java.lang.ref.WeakReference

class ChannelRemover(private val reference: WeakReference<Any>) : () -> Unit {

    override fun invoke() {
        EventBus.channels.remove(reference)
    }

}
