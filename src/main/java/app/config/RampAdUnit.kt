/*
 * Describes one configured ad unit: its alias, format, code, size lists, optional refresh setting
 * and bidder configs. toString prints it under the PWRampConfig_AdUnit label.
 */
package app.config

data class RampAdUnit(
    val alias: String,
    val unit: AdUnitFormat,
    val code: String,
    val sizes: List<List<Int>>,
    val refresh: RampAdUnitRefresh?,
    val bids: List<BidConfig>
) {
    override fun toString() =
        "PWRampConfig_AdUnit(alias=$alias, unit=$unit, code=$code, sizes=$sizes, refresh=$refresh, bids=$bids)"
}
