/*
 * Handles a successful load. It marks the loader Loaded and dispatches gamRequestSuccess with the
 * response, the time and the duration since requestTimestamp. It then either shows the ad to a
 * waiting rewarded callback or records that an ad is ready.
 */
package ads.loader

import app.ads.playwire.PlaywireRewardedAd
import ads.config.EventBus
import com.google.android.gms.ads.LoadAdError

class OnLoadSuccess(
    private val loader: AdLoader,
    private val onError: ((LoadAdError?) -> Unit)?
) : (String) -> Unit {

    override fun invoke(response: String) {
        loader.state = AdLoader.LoadState.Loaded
        val loadData = HashMap<String, Any?>(loader.extraParams)
        loadData["requestTimestamp"] = loader.requestTimestamp
        val currentTimeMillis = System.currentTimeMillis()
        // Measured the same way as in OnLoadFailure: sent at 2000 and loaded at 2300 gives 300 ms.
        val duration = currentTimeMillis - loader.requestTimestamp
        EventBus.dispatch(
            "gamRequestSuccess",
            false,
            loadData,
            mapOf("response" to response, "timestamp" to currentTimeMillis, "duration" to duration)
        )
        val listener = loader.listener
        if (listener != null) {
            val controller = listener as PlaywireRewardedAd
            // With no callback waiting, adRequested keeps the result for a later caller.
            if (controller.callback != null) {
                controller.showPendingAd()
            } else {
                controller.adRequested = true
            }
        }
        // A null error tells the shared onError callback that the load succeeded.
        onError?.invoke(null)
    }

}
