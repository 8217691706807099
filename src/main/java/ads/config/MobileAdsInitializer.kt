/*
 * Called with the loaded config; when the config is null it does nothing and MobileAds is not
 * initialized. Otherwise it stores the config in AdsManager and starts MobileAds with a listener
 * that runs onInitialized. For child-protected apps it first turns off personalized ads and tags
 * requests as child-directed and under the age of consent.
 */
package ads.config

import android.app.Activity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

class MobileAdsInitializer(
    private val manager: AdsManager,
    private val activity: Activity,
    private val onInitialized: () -> Unit
) : (PWConfig?) -> Unit {

    override fun invoke(config: PWConfig?) {
        if (config != null) {
            AdsManager.config = config
            // Once this is false, requestCustomizer adds the npa extra; nothing here sets the flag
            // back to true.
            if (config.app?.childProtection == true) AdsManager.personalizedAds = false
            if (config.app?.childProtection == true) {
                val requestConfiguration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                    .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                    .build()
                MobileAds.setRequestConfiguration(requestConfiguration)
            }
            MobileAds.initialize(activity, InitializationListener(onInitialized))
        }
    }

}
