/*
 * Runs an Amazon bid for one ad unit. register maps BidderType.Amazon to this class in
 * AdsManager.bidderClasses and keeps the application context. reset then uses that context and the
 * unit's config to set up AdRegistration and send a DTBAdRequest. The banner or interstitial bid
 * listener receives this state object and the request start time. A missing context, a missing
 * account or an unsupported mode calls config.onFailure instead of sending a request.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import app.ads.bidding.AdUnitState
import ads.sdk.bidding.AmazonBannerBidListener
import ads.sdk.bidding.AmazonInterstitialBidListener
import ads.config.AdFormat
import ads.config.AdsManager
import ads.config.BidderType

/**
 * Amazon bidder. reset configures AdRegistration from config.adServerConfig and starts at most one bid
 * request.
 */
class PWAdBidder_Amazon : AdUnitState() {
    companion object {
        internal var context: Context? = null
        fun register(context: Context) {
            AdsManager.bidderClasses[BidderType.Amazon] = PWAdBidder_Amazon::class
            this.context = context.applicationContext
        }
    }

    override fun reset() {

        // If reset runs before register, context is still null and the unit fails at once.
        val context = Companion.context ?: return config.onFailure()

        config.adServerConfig.account?.let {
            AdRegistration.getInstance(it, context.applicationContext)
            AdRegistration.useGeoLocation(config.adServerConfig.useGeo ?: false)
            // isTest turns testing and logging on or off together, and a missing value counts as
            // false.
            val debugMode = config.adServerConfig.isTest ?: false
            AdRegistration.enableTesting(debugMode)
            AdRegistration.enableLogging(debugMode)

            // An Interstitial unit requests an interstitial, a Banner unit the banner sizes; other modes fail at once
            when (config.adUnit.mode) {
                AdFormat.Interstitial -> {
                    DTBAdRequest().apply { setSizes(DTBAdSize.DTBInterstitialAdSize(config.adUnitConfig.adUnitId)) }
                        .loadAd(
                            AmazonInterstitialBidListener(
                                System.currentTimeMillis(),
                                this
                            )
                        )
                }
                AdFormat.Banner -> {
                    DTBAdRequest().apply {
                        // Each configured width and height becomes a DTBAdSize tied to the unit
                        // id; for example, two sizes give two vararg entries. A null adSizes
                        // leaves the request without sizes.
                        config.adUnitConfig.adSizes?.let { sizes ->
                            setSizes(*sizes.map { DTBAdSize(it.width, it.height, config.adUnitConfig.adUnitId) }.toTypedArray())
                        }
                    }.loadAd(
                        AmazonBannerBidListener(
                            System.currentTimeMillis(),
                            this
                        )
                    )
                }
                else -> config.onFailure()
            }

        }
            ?: config.onFailure()
    }
}
