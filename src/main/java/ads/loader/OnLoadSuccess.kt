package ads.loader

import app.ads.rewarded.RewardedAdController
import ads.config.EventBus
import com.google.android.gms.ads.LoadAdError

class OnLoadSuccess(
    private val loader: AdLoader,
    private val onError: ((LoadAdError?) -> Unit)?
) : (String) -> Unit {

    override fun invoke(response: String) {
        // State is set before dispatch, so bus listeners already see Loaded.
        loader.state = AdLoader.LoadState.Loaded
        val loadData = HashMap<String, Any?>(loader.extraParams)
        loadData["requestTimestamp"] = loader.requestTimestamp
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - loader.requestTimestamp
        EventBus.dispatch(
            "gamRequestSuccess",
            false,
            loadData,
            mapOf("response" to response, "timestamp" to currentTimeMillis, "duration" to duration)
        )
        val listener = loader.listener
        if (listener != null) {
            val controller = listener as RewardedAdController
            // With no callback waiting, adLoaded keeps the result for a later caller.
            if (controller.callback != null) {
                controller.notifyLoaded()
            } else {
                controller.adLoaded = true
            }
        }
        // onError doubles as the completion hook, and null means success.
        onError?.invoke(null)
    }

}
