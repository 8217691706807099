/*
 * Turns a consent boolean into Vungle's opted-in or opted-out status after register has listed
 * this class with AdsManager under AdNetwork.Vungle; request customization is left empty.
 */
package com.melrelix.playwiresdk_coppa

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.vungle.mediation.VungleConsent
import com.vungle.warren.Vungle
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager

class PWAdMediator_Vungle : ConsentListener() {
    override fun customizeRequest(requestBuilder: AdManagerAdRequest.Builder) {}
    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            AdsManager.addMediator(
                PWAdMediator_Vungle::class,
                AdNetwork.Vungle
            )
        }
    }

    override fun setConsent(consent: Boolean) {
        // Every update is sent with the same fixed consent message version, "1.0.0".
        VungleConsent.updateConsentStatus(
            if (consent) Vungle.Consent.OPTED_IN
            else Vungle.Consent.OPTED_OUT, "1.0.0"
        )
    }
}
