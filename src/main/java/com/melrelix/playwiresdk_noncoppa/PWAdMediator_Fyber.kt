/*
 * Lists this class with AdsManager for AdNetwork.Fyber and passes each consent boolean to
 * InneractiveAdManager as GDPR consent.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager

class PWAdMediator_Fyber : ConsentListener() {
    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            AdsManager.addMediator(
                PWAdMediator_Fyber::class,
                AdNetwork.Fyber
            )
        }
    }

    override fun setConsent(consent: Boolean) {
        // No context is needed for this call, so register keeps none.
        InneractiveAdManager.setGdprConsent(consent)
    }
}
