/*
 * Keeps config text as named files in the app cache directory. saveConfig overwrites the whole
 * file, and read returns null when the file is absent instead of failing.
 */
package app.config

import android.content.Context
import java.io.File

class FileCacheStorage : ConfigStorage {
  override fun saveConfig(context: Context, filename: String, contents: String) {
    val file = File(context.cacheDir, filename)
    file.writeText(contents)
  }

  override fun deleteConfig(context: Context, filename: String) {
    // deleteConfig deletes the cached file. Deleting a missing file does nothing.
    File(context.cacheDir, filename).delete()
  }

  fun read(context: Context, filename: String): String? {
    val file = File(context.cacheDir, filename)

    return if (!file.exists()) null else file.readText()
  }
}
