/*
 * Lists this class with AdsManager for AdNetwork.Pangle and sends each consent decision to
 * Pangle's global PAGConfig.
 */
package com.melrelix.playwiresdk_noncoppa

import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import ads.sdk.core.mediation.ConsentListener
import ads.config.AdNetwork
import ads.config.AdsManager

class PWAdMediator_Pangle : ConsentListener() {
    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun register(context: Context) {
            AdsManager.addMediator(
                PWAdMediator_Pangle::class,
                AdNetwork.Pangle
            )
        }
    }

    override fun setConsent(consent: Boolean) {
        // Pangle takes an integer flag, so true becomes 1 and false becomes 0.
        PAGConfig.setGDPRConsent(if (consent) 1 else 0)
    }
}
