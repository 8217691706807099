/*
 * One ad unit from the config, with its format, refresh settings, gadUnitId, sizes, custom targets
 * and per-server entries.
 */
package ads.config

data class PWAdUnit(
  val name: String,
  val adUnitConfigs: Array<PWAdUnitConfig>?,
  val strategy: BidStrategy?,
  val mode: AdFormat,
  val autorefreshTime: Double?,
  val refresh: PWBannerRefresh?,
  val gadUnitId: String,

  val gadSizes: Array<PWAdSize>?,
  val customTargets: Map<String, String>?
)
