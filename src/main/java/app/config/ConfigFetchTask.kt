/*
 * Runnable that fetches a config over HTTPS and reports through onResult. Status 200 gives the
 * code and the body text, and any other status gives the code with a null body. An exception while
 * requesting or reading gives nulls plus the error. The finally block disconnects in each of these
 * cases.
 */
package app.config

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class ConfigFetchTask(
    private val configUrl: URL,
    private val onResult: (Int?, String?, Exception?) -> Unit
) : Runnable {

    override fun run() {
        val connection = configUrl.openConnection() as HttpsURLConnection

        connection.setRequestProperty("Content-Type", "application/json; utf-8")
        try {

            // Reading responseCode sends the request, so network failures surface here and go to
            // the catch.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val config = connection.inputStream.bufferedReader().use {
                    it.readText()
                }
                onResult(connection.responseCode, config, null)
            } else {
                onResult(connection.responseCode, null, null)
            }
        } catch (error: Exception) {
            onResult(null, null, error)
        } finally {
            connection.disconnect()
        }
    }
}
