/*
 * Fetches config text over HTTP and passes it to a (String?, Boolean) handler, dispatching one
 * EventBus event for each outcome. load builds the URL first; if building throws, it reports
 * (null, false) and does not fetch. Otherwise ResponseHandler maps the fetcher's status, data and
 * error: an error gives (null, true), any 2xx gives (data, false) and any other status gives null
 * with the flag below.
 */
package app.config

import ads.config.EventBus

internal class HttpConfigFetcher(
    private val requestBuilder: ConfigUrlBuilder,
    private val urlFetcher: UrlFetcher = AsyncUrlFetcher()
) : DataLoader {

    private class ResponseHandler(val handler: (String?, Boolean) -> Unit) :
        (Int?, String?, Exception?) -> Unit {
        override fun invoke(status: Int?, data: String?, error: Exception?) {
            if (error != null) {
                EventBus.dispatch("configHttpError", false,
                    eventsData = mapOf("error" to error))
                handler(null, true)
            } else if ((status ?: Int.MAX_VALUE) in 200..299) {
                EventBus.dispatch("configHttpSuccess", false,
                    eventsData = data?.let { mapOf("config" to it) })

                handler(data, false)
            } else {
                // A null status counts as Int.MAX_VALUE, so it ends up here as a non-4xx failure.
                // For example, 404 gives a false flag, while 503 or a null status gives true.
                val isClientEx = (status ?: Int.MAX_VALUE) in 400..499
                EventBus.dispatch("configHttpFailure", isClientEx, eventsData = mapOf("status" to (status ?: Int.MAX_VALUE)))
                handler(null, !isClientEx)
            }
        }
    }

    override fun load(handler: (String?, Boolean) -> Unit) {
        val url = try {
            requestBuilder.build()
        } catch (e: Exception) {
            handler(null, false)
            return
        }
        urlFetcher.fetch(url, ResponseHandler(handler))
    }
}
