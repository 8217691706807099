/*
 * Sends consent to AppLovin's privacy settings using the application context saved by register,
 * which also lists this class with AdsManager under AdNetwork.AppLovin.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager

class PWAdMediator_AppLovin : ConsentListener() {
    companion object {
        internal var context: Context? = null
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            this.context = context.applicationContext

            AdsManager.addMediator(
                PWAdMediator_AppLovin::class,
                AdNetwork.AppLovin
            )
        }
    }

    override fun setConsent(consent: Boolean) {
        // If register has not run, context is still null when it is passed here.
        AppLovinPrivacySettings.setHasUserConsent(consent, context)
    }
}
