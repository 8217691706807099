package app.ads.bidding

import ads.config.AdServerConfig
import ads.config.AdUnit2
import ads.config.BidderType

internal interface ConfigProvider {
    /**
     * Each lookup may return null; AdUnitLoader skips unresolved entries.
     */
    fun getAdUnit(adUnitName: String): AdUnit2?
    fun getBiddingConfig(bidder: BidderType): AdUnitState?
    fun getAdServerConfig(name: String): AdServerConfig?
}
