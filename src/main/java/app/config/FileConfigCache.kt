/*
 * Adapts a ConfigStorage to ConfigCache for one file name. Reads work only through a
 * FileCacheStorage, and every failure in save or read is swallowed.
 */
package app.config

import android.content.Context

class FileConfigCache(
  private val filename: String,
  private val context: Context,
  private val cacheStorage: ConfigStorage = FileCacheStorage()
) : ConfigCache {
  init {
    // Re-save the cached config, or remove the cache file if it can't be read
    val config =
      try {
        (this.cacheStorage as? FileCacheStorage)?.read(this.context, this.filename)
      } catch (error: Exception) {
        null
      }
    // A null read here leads to deletion, so a storage that is not a FileCacheStorage also has its
    // file removed at construction.
    save(config)
  }

  override fun save(config: String?) {
    try {
      if (config == null) this.cacheStorage.deleteConfig(this.context, this.filename)
      else this.cacheStorage.saveConfig(this.context, this.filename, config)
    } catch (error: Exception) {}
  }

  override fun read(): String? {
    return try { (this.cacheStorage as? FileCacheStorage)?.read(this.context, this.filename) } catch (error: Exception) { null }
  }
}
