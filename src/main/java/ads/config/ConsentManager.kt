/*
 * Consent counts as obtained only for OBTAINED; UNKNOWN, REQUIRED and NOT_REQUIRED all give false.
 */
package ads.config

import com.google.android.ump.ConsentInformation

class ConsentManager(val userMessagingPlatform: ConsentInfoProvider = UmpConsentInfoSource()) {

    fun isConsentObtained(info: ConsentInformation): Boolean {
        return info.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
    }

}
