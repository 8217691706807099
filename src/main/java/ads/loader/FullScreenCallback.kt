/*
 * Passes full-screen ad events from the Google Mobile Ads SDK to the loader. A failure to show
 * fires the rewarded ad's waiting callback and clears it. An impression dispatches gamImpression
 * with the loader's params. Showing calls loader.onShown, and dismissal does nothing.
 */
package ads.loader

import app.ads.playwire.PlaywireRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.config.EventBus

class FullScreenCallback(private val loader: AdLoader) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val listener = loader.listener
        if (listener != null) {
            // Any listener that is not a PlaywireRewardedAd throws ClassCastException here.
            val controller = listener as PlaywireRewardedAd
            val callback = controller.callback
            if (callback != null) {
                callback.onFailed()
                // Clearing the callback means onFailed runs at most once for it.
                controller.callback = null
            }
        }
    }

    override fun onAdImpression() {
        // Copies the read-only extraParams into a new map so requestTimestamp can be added without
        // changing the loader's map.
        val loadData = HashMap<String, Any?>(loader.extraParams)
        loadData["requestTimestamp"] = loader.requestTimestamp
        val currentTimeMillis = System.currentTimeMillis()
        EventBus.dispatch(
            "gamImpression",
            false,
            loadData,
            mapOf("timestamp" to currentTimeMillis)
        )
    }

    override fun onAdShowedFullScreenContent() {
        loader.onShown()
    }

}
