/*
 * Bid parameters holding the ad unit id, with a custom toString label.
 */
package app.config

data class BidParams(
    val adUnitId: String
) {

    override fun toString(): String {
        return "PWRampConfig_AdUnit_Bid_Params(adUnitId=${adUnitId})"
    }
}
