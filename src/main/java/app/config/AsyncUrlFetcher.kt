/*
 * Hands each URL to a ConfigFetchTask on a cached thread pool that is created on first use; fetch
 * returns at once, and results come only through handler.
 */
package app.config

import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AsyncUrlFetcher() : UrlFetcher {
  private val executor: ExecutorService by lazy {
    Executors.newCachedThreadPool(Executors.defaultThreadFactory())
  }

  override fun fetch(url: URL, handler: (Int?, String?, Exception?) -> Unit) {
    executor.execute(ConfigFetchTask(url, handler))
  }
}
