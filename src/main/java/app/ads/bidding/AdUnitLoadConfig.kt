/*
 * Bundles an ad unit with one of its unit configs, the matching server config and success and
 * failure callbacks; request starts null until assigned.
 */
package app.ads.bidding

import ads.config.PWAdServerConfig
import ads.config.PWAdUnit
import ads.config.PWAdUnitConfig

class AdUnitLoadConfig(
    var adUnit: PWAdUnit,
    var adUnitConfig: PWAdUnitConfig,
    var adServerConfig: PWAdServerConfig,
    @JvmField
    var onSuccess: () -> Unit,
    @JvmField
    var onFailure: () -> Unit
) {
    @JvmField
    var request: AdManagerRequestHolder? = null
}
