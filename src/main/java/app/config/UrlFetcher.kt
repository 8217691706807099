package app.config

import java.net.URL

interface UrlFetcher {
  /**
   * Results come back only through handler, as an Int?, a String? and any Exception.
   */
  fun fetch(url: URL, handler: (Int?, String?, Exception?) -> Unit)
}
