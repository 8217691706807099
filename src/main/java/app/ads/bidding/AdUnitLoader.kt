/*
 * Builds, for a named ad unit, one AdUnitState for each unit config whose server config and bidder
 * state the ConfigProvider can resolve. Each state gets an AdUnitLoadConfig whose success and
 * failure callbacks both release the shared pendingBidders counter. The other fields start empty,
 * null or false and are only set by code outside this class.
 */
package app.ads.bidding

import ads.config.PWAdUnit
import ads.config.PendingOperationCounter

class AdUnitLoader(adUnitName: String, configProvider: ConfigProvider) {
    /**
     * Null when the provider knows no unit by this name; init then adds nothing and configs stays
     * empty.
     */
    var adUnit: PWAdUnit? = configProvider.getAdUnit(adUnitName)
    var configs: MutableList<AdUnitState> = mutableListOf()
    var params: Map<String, Any> = hashMapOf()
    var request: AdManagerRequestHolder? = null
    var pendingBidders: PendingOperationCounter = PendingOperationCounter()
    var onLoaded: (()->Unit)? = null
    var loaded: Boolean = false

    init {
        val unit = adUnit
        if (unit != null) {
            unit.adUnitConfigs?.let {
                for (adUnitConfig in it) {
                    // A unit config whose server name or server type resolves to null is skipped
                    // silently, so configs can be shorter than adUnitConfigs.
                    configProvider.getAdServerConfig(adUnitConfig.serverConfig)?.let { adServerConfig ->
                        val bidConfig =
                            configProvider.getBiddingConfig(adServerConfig.serverType)
                        if (bidConfig != null) {
                            this.configs.add(
                                bidConfig.apply {
                                    // The state returned by the provider is changed in place: its
                                    // config is overwritten with this unit's values.
                                    this.config = AdUnitLoadConfig(
                                        unit,
                                        adUnitConfig,
                                        adServerConfig,
                                        onSuccess = {
                                            pendingBidders.release()
                                        },
                                        onFailure = {
                                            pendingBidders.release()
                                        }
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
