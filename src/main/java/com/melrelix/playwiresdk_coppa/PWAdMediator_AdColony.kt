/*
 * Passes a GDPR consent decision into the AdColony adapter's shared app options. Before that,
 * register records the Application and lists this class with AdsManager under AdNetwork.AdColony.
 */
package com.melrelix.playwiresdk_coppa

import android.app.Application
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager
import java.util.Locale

class PWAdMediator_AdColony : ConsentListener() {
    override fun customizeRequest(requestBuilder: AdManagerAdRequest.Builder) {}

    companion object {
        var application: Application? = null
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(application: Application){
            this.application = application
            AdsManager.addMediator(
                PWAdMediator_AdColony::class,
                AdNetwork.AdColony
            )
        }
    }

    override fun initialize() {
    }

    override fun setConsent(consent: Boolean) {
        // true becomes "1" and false becomes "0". The same boolean also sets the privacy-framework
        // flag below.
        var consentValue = if (consent) "1" else "0"
        val options =
            AdColonyMediationAdapter.getAppOptions()
        options.setPrivacyFrameworkRequired("GDPR", consent)
        // Lowercasing with Locale.ENGLISH keeps the key at gdpr_consent_string whatever the device
        // locale is.
        val consentStringKey = "GDPR".lowercase(Locale.ENGLISH) + "_consent_string"
        options.setOption(consentStringKey, consentValue)
    }
}
