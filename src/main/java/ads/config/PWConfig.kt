/*
 * Root of the config: ad units are required and every other section is optional.
 */
package ads.config

data class PWConfig(
  val serverConfigs: Array<PWAdServerConfig>?,
  val adUnits: Array<PWAdUnit>,

  val app: PWAppConfig?,
  val om: PartnerConfig?
)
