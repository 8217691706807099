package com.melrelix.playwiresdk_coppa

import android.content.Context
import d.g.a.a
import d.g.a.h.a.e_2
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager

class PWAdMediator_Chartboost : ConsentListener() {
    companion object {
        internal var context: Context? = null
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            // Until register runs, context is null and setConsent does nothing.
            this.context = context
            AdsManager.addMediator(
                PWAdMediator_Chartboost::class,
                AdNetwork.Chartboost
            )
        }
    }

    override fun setConsent(consent: Boolean) {
        context?.let {
            // true maps to BEHAVIORAL and false to NON_BEHAVIORAL.
            val consentValue = if (consent) e_2.a.BEHAVIORAL else e_2.a.NON_BEHAVIORAL
            a.a(it, e_2(consentValue))
        }
    }
}
