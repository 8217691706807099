/*
 * Builds a raw-file URL on GitHub for one app version on a given branch, as
 * …/<gitBranch>/config/<publisherId>/<appId>/android/<versionId>.json. Path pieces are added
 * unencoded, while the token goes in as an encoded query parameter.
 */
package app.config

import android.net.Uri
import java.net.URL

class GithubConfigUrl(
  private val publisherId: String,
  private val appId: String,
  private val versionId: String,
  private val gitBranch: String,
  private val gitToken: String
) : ConfigUrlBuilder {
  override fun build(): URL {
    val domainUrl = "https://raw.githubusercontent.com"

    val configUrl =
      Uri.parse(domainUrl)
        .buildUpon()
        .appendEncodedPath("adplatform/mobile-config-file")
        .appendEncodedPath(gitBranch)
        .appendEncodedPath("config")
        .appendEncodedPath(publisherId)
        .appendEncodedPath(appId)
        .appendEncodedPath("android")
        .appendEncodedPath("${versionId}.json")
        .appendQueryParameter("token", gitToken)
        .build()
        .toString()

    return URL(configUrl)
  }
}
