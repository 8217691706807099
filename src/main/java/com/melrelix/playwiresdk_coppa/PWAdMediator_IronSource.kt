/*
 * Lists this class with AdsManager for AdNetwork.IronSource and hands each consent value to the
 * IronSource SDK.
 */
package com.melrelix.playwiresdk_coppa

import android.content.Context
import com.ironsource.mediationsdk.IronSource
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager

class PWAdMediator_IronSource : ConsentListener() {
    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            AdsManager.addMediator(
                PWAdMediator_IronSource::class,
                AdNetwork.IronSource
            )
        }
    }

    override fun setConsent(consent: Boolean) {
        // Consent reaches IronSource as the raw boolean, with no framework flag or string key as
        // in the AdColony mediator.
        IronSource.setConsent(consent)
    }
}
