package ads.sdk.bidding

import ads.config.EventBus
import app.ads.bidding.AdManagerRequestHolder
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon

/**
 * Answer to an Amazon banner bid: a bid's targeting becomes the bidder's ad request. Exactly one
 * of onSuccess and onFailure is reported to the bidder's config.
 */
class AmazonBannerBidListener(private val startTime: Long, private val bidder: PWAdBidder_Amazon) : DTBAdCallback {
    override fun onSuccess(response: DTBAdResponse) {
        val builder = AdManagerAdRequest.Builder()
        response.defaultDisplayAdsRequestCustomParams.forEach { (key, values) ->
            builder.addCustomTargeting(key, values)
        }
        bidder.config.request = AdManagerRequestHolder(builder)
        val now = System.currentTimeMillis()
        EventBus.dispatch(
            "amazonRequestSuccess",
            false,
            bidder.params,
            mapOf("response" to response, "timestamp" to now, "duration" to now - startTime)
        )
        bidder.config.onSuccess()
    }

    override fun onFailure(error: AdError) {
        val now = System.currentTimeMillis()
        EventBus.dispatch(
            "amazonRequestFail",
            true,
            bidder.params,
            mapOf("error" to "${error.code}: ${error.message}", "timestamp" to now, "duration" to now - startTime)
        )
        bidder.config.onFailure()
    }
}

/** Answer to an Amazon interstitial bid, handled as a banner bid's. */
class AmazonInterstitialBidListener(startTime: Long, bidder: PWAdBidder_Amazon) :
    DTBAdCallback by AmazonBannerBidListener(startTime, bidder)
