/*
 * Builds and sends the request for one loader. It starts from the holder's existing builder, or a
 * new one, and lets requestCustomizer apply its settings. It then merges the targeting and calls
 * loader.requestAd with the unit's gadUnitId. The success and failure callbacks both carry
 * onError.
 */
package ads.loader

import app.ads.bidding.AdUnitLoader
import ads.config.PWAdUnit
import ads.config.AdsManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdRequestTask(
    private val holder: AdUnitLoader,
    private val loader: AdLoader,
    private val config: PWAdUnit,
    private val onError: ((LoadAdError?) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // Reusing the holder's builder keeps whatever was already set on it.
        val builder: AdManagerAdRequest.Builder = holder.request?.builder ?: AdManagerAdRequest.Builder()
        loader.requestCustomizer.customize(builder)
        // The maps are merged in order: config targets, then AdsManager targeting, then the
        // loader's, and later values win. For example, config pos=top and loader pos=bottom sends
        // pos=bottom.
        val paramsInRequest = HashMap<String, String>()
        config.customTargets?.let {
            paramsInRequest.putAll(it)
        }
        paramsInRequest.putAll(AdsManager.targeting.values)
        paramsInRequest.putAll(loader.targeting.values)
        paramsInRequest.forEach { (k, v) -> builder.addCustomTargeting(k, v) }
        val request = builder.build()
        loader.requestAd(
            config.gadUnitId,
            request,
            OnLoadSuccess(loader, onError),
            OnLoadFailure(loader, onError)
        )
    }

}
