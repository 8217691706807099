package app.config

import ads.config.Config
import java.lang.ref.WeakReference

class RemoteConfigLoader(val dataLoader: DataLoader, val configParser: RampParser) : RampConfigLoader {
    override fun loadConfig(handler: (Config?) -> Unit) {
        val loaderRef = WeakReference(this)
        dataLoader.load { data, _ ->
            if (data != null) {
                loaderRef.get()?.configParser?.parse(data, handler)
            } else {
                handler(null)
            }
        }
    }

}
