/*
 * Kinds of bidder server that a PWAdServerConfig can give as its serverType.
 */
package ads.config

enum class BidderType() {
    Amazon, Prebid
}
