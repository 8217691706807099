/*
 * Base loader for one ad unit. Construction looks up the unit by name through configProvider and
 * builds extraParams, which every event about this unit carries. The state moves to Prepared only
 * when the unit exists and its mode matches the requested format; otherwise it stays None and an
 * adInitError event is sent. requestAd and onShown do nothing here, and subclasses override them.
 * AdRequestTask calls requestAd, and OnLoadSuccess and OnLoadFailure set the state to Loaded or
 * Failed.
 */
package ads.loader

import app.ads.bidding.ConfigProvider
import ads.config.AdFormat
import ads.config.AdRequestCustomizer
import ads.config.PWAdUnit
import ads.config.EventBus
import ads.targeting.CustomTargeting
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

open class AdLoader(
    adUnitName: String,
    val listener: AdListener?,
    val mode: AdFormat,
    val configProvider: ConfigProvider,
    val requestCustomizer: AdRequestCustomizer
) {

    /**
     * Targeting for this loader alone; AdRequestTask merges it last, so its keys override both the
     * global and the config values.
     */
    val targeting = CustomTargeting()
    /**
     * The load callbacks subtract this from the current time to get the duration, so it must be
     * set when the request goes out.
     */
    var requestTimestamp = 0L

    var state = LoadState.None
    var config: PWAdUnit? = null
    var extraParams = mapOf<String, Any?>()

    interface AdListener

    enum class LoadState {
        None,
        Prepared,
        Loading,
        Loaded,
        Failed,
    }

    init {
        config = configProvider.getAdUnit(adUnitName)
        // Missing config fields fall back to empty values, so extraParams always carries these
        // four keys.
        val adMode = config?.mode?.name ?: ""
        val adName = config?.name ?: ""
        val gadUnitId = config?.gadUnitId ?: ""
        val configTargeting = config?.customTargets ?: emptyMap<String, String>()
        extraParams = mapOf(
            "adMode" to adMode,
            "adName" to adName,
            "gadUnitId" to gadUnitId,
            "config targeting" to configTargeting
        )
        // A null result has already sent an "adUnit Not Found" event, and the state stays None.
        val adUnit = requireConfig()
        if (adUnit != null) {
            if (adUnit.mode === mode) {
                state = LoadState.Prepared
            } else {
                EventBus.dispatch(
                    "adInitError",
                    true,
                    extraParams,
                    mapOf(
                        "error" to "wrong adUnit mode",
                        "mode required" to mode.name,
                        "mode present in config" to adUnit.mode.name
                    )
                )
            }
        }
    }

    /**
     * Sends an error event on every call while config is null, so repeated calls send repeated
     * events.
     */
    fun requireConfig(): PWAdUnit? {
        if (config == null) {
            EventBus.dispatch("adInitError", true, extraParams, mapOf("error" to "adUnit Not Found"))
        }
        return config
    }

    open fun requestAd(
        adUnitId: String,
        requestBuilder: AdManagerAdRequest,
        onSuccess: (String) -> Unit,
        onError: (LoadAdError) -> Unit
    ) {
    }

    open fun onShown() {
    }

}
