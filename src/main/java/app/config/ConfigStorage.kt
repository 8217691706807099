/*
 * Saves or deletes a named config file using a context; either call may throw.
 */
package app.config

import android.content.Context

interface ConfigStorage {
    @Throws(Exception::class)
    fun saveConfig(context: Context, fileName: String, config: String)

    @Throws(Exception::class)
    fun deleteConfig(context: Context, fileName: String)
}
