package ads.config

import d.h.b.d.c

/**
 * The provider defaults to UmpConsentInfoSource, but isConsentObtained reads only its argument.
 */
class ConsentManager(val userMessagingPlatform: ConsentInfoProvider = UmpConsentInfoSource()) {

    fun isConsentObtained(info: c): Boolean {
        return info.consentStatus == 3
    }

}
