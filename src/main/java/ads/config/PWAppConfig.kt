/*
 * App-wide settings, each optional: gamAppId, store URL and a child-protection flag.
 */
package ads.config

data class PWAppConfig(
  val gamAppId: String?,
  val storeUrl: String?,
  val childProtection: Boolean?
)
