/*
 * Sends a GDPR consent choice to Chartboost using the Context saved by register, which also lists
 * this class with AdsManager under AdNetwork.Chartboost.
 */
package com.melrelix.playwiresdk_coppa

import android.content.Context
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.GDPR
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager

class PWAdMediator_Chartboost : ConsentListener() {
    companion object {
        internal var context: Context? = null
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            this.context = context
            AdsManager.addMediator(
                PWAdMediator_Chartboost::class,
                AdNetwork.Chartboost
            )
        }
    }

    override fun setConsent(consent: Boolean) {
        // Without an earlier register call the context is null, so the consent is dropped and
        // nothing is sent.
        context?.let {
            // true maps to behavioral consent and false to non-behavioral.
            val consentValue = if (consent) GDPR.GDPR_CONSENT.BEHAVIORAL else GDPR.GDPR_CONSENT.NON_BEHAVIORAL
            Chartboost.addDataUseConsent(it, GDPR(consentValue))
        }
    }
}
