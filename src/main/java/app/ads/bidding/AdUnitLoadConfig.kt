package app.ads.bidding

import ads.config.AdServerConfig
import ads.config.AdUnit2
import ads.config.AdUnitConfig

internal class AdUnitLoadConfig(
    var adUnit: AdUnit2,
    var adUnitConfig: AdUnitConfig,
    var adServerConfig: AdServerConfig,
    var onSuccess: () -> Unit,
    var onFailure: () -> Unit
) {
    /**
     * Starts null; not part of the constructor, so set separately.
     */
    var request: AdManagerRequestHolder? = null
}
