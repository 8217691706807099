/*
 * Builds the config file URL for a publisher and app, and picks the host from the ramp
 * environment. appendEncodedPath adds each piece as given, so publisherId p1 and appId a2 give
 * <host>/p1/apps/a2/config.json.
 */
package app.config

import android.net.Uri
import ads.config.PWConfigFileMetadata
import java.net.URL

class EnvironmentConfigUrl(
  private val publisherId: String,
  private val appId: String,
  private val environment: PWConfigFileMetadata.RampEnvironment
) : ConfigUrlBuilder {
  override fun build(): URL {
    val domainUrl =
      when (environment) {
        PWConfigFileMetadata.RampEnvironment.Staging -> "https://phoenix-configs-dev.adplatform.example"
        PWConfigFileMetadata.RampEnvironment.Production -> "https://config.adplatform.example"
      }

    val configUrl =
      Uri.parse(domainUrl)
        .buildUpon()
        .appendEncodedPath(publisherId)
        .appendEncodedPath("apps")
        .appendEncodedPath(appId)
        .appendEncodedPath("config.json")
        .build()
        .toString()

    return URL(configUrl)
  }
}
