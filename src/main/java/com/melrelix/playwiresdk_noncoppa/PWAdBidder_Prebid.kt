/*
 * Prepares a Prebid bid for one ad unit. register maps BidderType.Prebid to this class and
 * initializes the Prebid SDK. reset writes server and targeting settings into the SDK's global
 * state and then posts a PrebidLoadTask to the main thread. These settings apply to the whole
 * process, so each reset overwrites what the previous unit set.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context
import android.os.Handler
import android.os.Looper

import app.ads.bidding.AdUnitState
import app.bidding.PrebidLoadTask
import ads.config.AdsManager
import ads.config.BidderType

import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams

class PWAdBidder_Prebid : AdUnitState() {
    companion object {
        fun register(context: Context) {
            AdsManager.bidderClasses[BidderType.Prebid] = PWAdBidder_Prebid::class
            PrebidMobile.initializeSdk(
                context.applicationContext,
                null
            )
        }
    }

    override fun reset() {
        val host = config.adServerConfig.host
        val account = config.adServerConfig.account
        // Both host and account are required, and if either is missing the unit fails at once.
        if (host != null && account != null) {
            Host.CUSTOM.setHostUrl(host)
            PrebidMobile.setPrebidServerHost(Host.CUSTOM)
            PrebidMobile.setPrebidServerAccountId(account)
            PrebidMobile.setShareGeoLocation(config.adServerConfig.useGeo ?: false)
            config.adServerConfig.timeout?.let { PrebidMobile.setTimeoutMillis(it) }
            AdsManager.config?.app?.storeUrl?.let {
                TargetingParams.setStoreUrl(it)
            }
            AdsManager.config?.app?.childProtection?.let {
                // Only true is applied, so false or null leaves any earlier COPPA setting
                // unchanged.
                if (it) TargetingParams.setSubjectToCOPPA(it)
            }
            AdsManager.config?.om?.let {
                TargetingParams.setOmidPartnerName(it.partnerName)
                TargetingParams.setOmidPartnerVersion(it.partnerVersion)
            }
            Handler(Looper.getMainLooper()).post(PrebidLoadTask(this))
        }
        else {
            config.onFailure()
        }
    }
}
