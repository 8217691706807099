/*
 * Handles a failed load. It marks the loader Failed and dispatches gamRequestFail with the error,
 * the time and the duration. It then fails and clears any waiting rewarded callback, resets
 * adRequested, and passes the error to onError.
 */
package ads.loader

import app.ads.playwire.PlaywireRewardedAd
import ads.config.EventBus
import com.google.android.gms.ads.LoadAdError

class OnLoadFailure(
    private val loader: AdLoader,
    private val onError: ((LoadAdError?) -> Unit)?
) : (LoadAdError) -> Unit {

    override fun invoke(loadError: LoadAdError) {
        loader.state = AdLoader.LoadState.Failed
        val extraParamsMap = HashMap<String, Any?>(loader.extraParams)
        extraParamsMap["requestTimestamp"] = loader.requestTimestamp
        val currentTimeMillis = System.currentTimeMillis()
        // Elapsed milliseconds since the request: sent at 1000 and failed at 1450 gives 450.
        val time = currentTimeMillis - loader.requestTimestamp
        EventBus.dispatch(
            "gamRequestFail",
            true,
            extraParamsMap,
            mapOf("error" to loadError, "timestamp" to currentTimeMillis, "duration" to time)
        )
        val listener = loader.listener
        if (listener != null) {
            val controller = listener as PlaywireRewardedAd
            val callback = controller.callback
            if (callback != null) {
                callback.onFailed()
                controller.callback = null
            }
            // Reset even when no callback was waiting, so a later caller does not treat an ad as
            // ready.
            controller.adRequested = false
        }
        // onError also gets success reports, which OnLoadSuccess sends as null.
        onError?.invoke(loadError)
    }

}
