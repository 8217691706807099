/*
 * Lookups that AdUnitLoader uses: an ad unit by name, a server config by name and bidder state by
 * bidder type, each of which may be null.
 */
package app.ads.bidding

import ads.config.PWAdServerConfig
import ads.config.PWAdUnit
import ads.config.BidderType

interface ConfigProvider {
    fun getAdUnit(adUnitName: String): PWAdUnit?
    fun getBiddingConfig(bidder: BidderType): AdUnitState?
    fun getAdServerConfig(name: String): PWAdServerConfig?
}
