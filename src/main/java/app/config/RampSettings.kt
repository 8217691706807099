/*
 * Holds the ramp text's global settings: bidder toggles, geo, timeout and app identifiers.
 * toString labels its output PWRampConfig_Settings instead of the class name.
 */
package app.config

data class RampSettings(
  val publisherId: Int,
  val gamAppId: String,
  val storeUrl: String,
  val coppa: Boolean?,
  val geo: Boolean?,
  val timeout: Int?,
  val amazon: BidderConfig?,
  val prebid: BidderConfig?
) {
  override fun toString(): String =
    "PWRampConfig_Settings(publisherId=$publisherId, gamAppId=$gamAppId, storeUrl=$storeUrl, coppa=$coppa, geo=$geo, timeout=$timeout, amazon=$amazon, prebid=$prebid)"
}
