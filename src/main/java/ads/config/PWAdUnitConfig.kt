/*
 * One per-server entry of an ad unit, with its id and optional sizes.
 */
package ads.config

data class PWAdUnitConfig(
  val serverConfig: String,
  val adUnitId: String, val adSizes: Array<PWAdSize>?
)
