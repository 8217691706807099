package ads.config

import android.app.Activity
import com.google.android.gms.ads.MobileAds

class MobileAdsInitializer(
    private val manager: AdsManager,
    private val activity: Activity,
    private val onInitialized: () -> Unit
) : (PWConfig?) -> Unit {

    override fun invoke(config: PWConfig?) {
        // A null config skips MobileAds.initialize, so onInitialized is never passed on.
        if (config != null) {
            AdsManager.config = config
            if (config.app?.childProtection == true) AdsManager.childDirected = false
            if (config.app?.childProtection == true) {
                // Set before initialize. toBuilder keeps the other request configuration fields as
                // they were.
                val requestConfiguration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setTagForChildDirectedTreatment(1)
                    .setTagForUnderAgeOfConsent(1)
                    .build()
                MobileAds.setRequestConfiguration(requestConfiguration)
            }
            MobileAds.initialize(activity, InitializationListener(onInitialized))
        }
    }

}
