/*
 * Loads one rewarded ad unit on top of the AdLoader base, which is built with the Rewarded format
 * and AdsManager's config provider and request customizer. requestAd passes the request to the
 * loader. On success the ad is stored, given a full-screen callback tied to this controller, and
 * its response info string is sent to onAdLoaded. onShown drops the stored ad, so each show needs
 * a new load.
 */
package app.ads.rewarded

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ads.config.AdFormat
import ads.config.AdsManager
import ads.loader.AdLoader
import ads.loader.AdLoader.AdListener
import ads.loader.FullScreenCallback

class RewardedAdController(val activity: Activity, adUnitName: String, listener: AdListener?) :
    AdLoader(
        adUnitName,
        listener,
        AdFormat.Rewarded,
        AdsManager.configProvider,
        AdsManager.requestCustomizer
    ) {

    /**
     * Non-null only from a successful load until onShown; null means no ad is ready to show.
     */
    var rewardedAd: RewardedAd? = null

    // Dependencies for loading and response handling
    val loader: RewardedAdLoader = AdManagerLoader() // Load the ad
    val responseProvider: ResponseProvider = ResponseInfoProvider() // Handle responses

    override fun onShown() {
        rewardedAd = null // Clear the loaded ad
    }

    override fun requestAd(
        adUnitId: String,
        request: AdManagerAdRequest,
        onAdLoaded: (String) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit) {

        loader.loadRewardedAd(activity, adUnitId, request, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Call the failure callback
                onAdFailedToLoad.invoke(adError)
            }
            override fun onAdLoaded(ad: RewardedAd) {
                // Stored before onAdLoaded runs, so listeners already see the ad.
                rewardedAd = ad
                ad.fullScreenContentCallback = FullScreenCallback(this@RewardedAdController)
                // Get the response info and pass it to the onAdLoaded callback
                val adResponse = responseProvider.provide(ad)
                onAdLoaded.invoke(adResponse)
            }
        })
    }
}
