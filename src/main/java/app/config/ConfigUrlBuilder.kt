package app.config

import java.net.MalformedURLException
import java.net.URL

/**
 * build may throw; HttpConfigFetcher.load catches any exception it raises.
 */
internal interface ConfigUrlBuilder {
    @Throws(MalformedURLException::class)
    fun build(): URL
}
