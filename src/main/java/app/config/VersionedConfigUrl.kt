/*
 * Builds the versioned config URL <host>/config/<publisherId>/<appId>/android/<versionId>.json, so
 * versionId 2 ends in android/2.json. Each piece is appended unencoded.
 */
package app.config

import android.net.Uri
import java.net.URL

class VersionedConfigUrl(
  private val publisherId: String,
  private val appId: String,
  private val versionId: String
) : ConfigUrlBuilder {
  override fun build(): URL {
    val domainUrl = "https://app.adplatform.example"

    val configUrl =
      Uri.parse(domainUrl)
        .buildUpon()
        .appendEncodedPath("config")
        .appendEncodedPath(publisherId)
        .appendEncodedPath(appId)
        .appendEncodedPath("android")
        .appendEncodedPath("${versionId}.json")
        .build()
        .toString()

    return URL(configUrl)
  }
}
