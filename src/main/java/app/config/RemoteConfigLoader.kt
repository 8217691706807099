/*
 * Fetches raw config through the data loader and parses it into a PWConfig; null data gives
 * handler(null).
 */
package app.config

import ads.config.PWConfig
import java.lang.ref.WeakReference

class RemoteConfigLoader(val dataLoader: DataLoader, val configParser: RampParser) : RampConfigLoader {
    override fun loadConfig(handler: (PWConfig?) -> Unit) {
        val loaderRef = WeakReference(this)
        dataLoader.load { data, _ ->
            if (data != null) {
                // If this loader was collected in the meantime, both the parsing and the handler
                // call are skipped.
                loaderRef.get()?.configParser?.parse(data, handler)
            } else {
                handler(null)
            }
        }
    }

}
