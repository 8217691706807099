package app.config

import android.content.Context
import ads.config.EventBus
import java.lang.ref.WeakReference

class CachedConfigLoader(
        val context: Context,
        val fileCache: ConfigCache = FileConfigCache("PWConfig.json", context),
        val dataLoader: DataLoader,
        val remoteLoader: DataLoader?  // Loader to fetch updated config from the remote source
) : DataLoader {

    override fun load(handler: (String?, Boolean) -> Unit) {
        // Hold only a weak reference to this loader inside the callbacks.
        val loaderRef = WeakReference(this)

        // Check if the cache has a saved config file.
        if (fileCache.read() != null) {
            // If the cache contains data, dispatch a success event for the cache.
            EventBus.dispatch("configCacheSuccess", false, null, null)

            // Return the cached config.
            val config = fileCache.read()
            handler(config, false)

            // If a remote loader is provided, load the updated configuration.
            remoteLoader?.load { updatedConfig, _ ->
                // A failed refresh (null) keeps the cached config.
                if (updatedConfig != null) {
                    loaderRef.get()?.fileCache?.apply {
                        save(updatedConfig)  // Save the new config to the file cache.
                    }
                    // Dispatch an event to indicate the cache has been updated.
                    EventBus.dispatch("configCacheUpdated", false, null, null)
                }
            }
        } else {
            // If the cache is empty, dispatch an event to indicate the cache is empty.
            EventBus.dispatch("configCacheEmpty", false, null, null)

            // Load the config from the main data loader.
            dataLoader.load { updatedConfig, reload ->
                // Store whatever was loaded in the cache.
                loaderRef.get()?.fileCache?.apply {
                    save(updatedConfig)  // Save the updated config to the file cache.
                }

                // Dispatch an event to indicate the cache has been updated.
                EventBus.dispatch("configCacheUpdated", false, null, null)

                // Pass the config and its flag on to the handler.
                handler(updatedConfig, reload)
            }
        }
    }
}
