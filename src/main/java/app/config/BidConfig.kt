/*
 * Bid entry with a bidder, optional params and sizes; toString uses a fixed label.
 */
package app.config

data class BidConfig(
    val bidder: Bidder,
    val params: BidParams?,
    val sizes: List<List<Int>>?
) {

    override fun toString(): String {
        return "PWRampConfig_AdUnit_Bid(bidder=$bidder, params=$params, sizes=$sizes)"
    }
}
