/*
 * Settings for one bidder server, where each nullable field may be left out.
 */
package ads.config

data class PWAdServerConfig(
  val name: String, val serverType: BidderType, val host: String?, val account: String?, val useGeo: Boolean?, val isTest: Boolean?, val timeout: Int?
)
