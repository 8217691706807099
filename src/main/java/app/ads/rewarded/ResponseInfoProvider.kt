/*
 * Turns a loaded rewarded ad's response info into its string form.
 */
package app.ads.rewarded

import com.google.android.gms.ads.rewarded.RewardedAd

class ResponseInfoProvider : ResponseProvider {
    override fun provide(rewardedAd: RewardedAd): String {
        return rewardedAd.responseInfo.toString()
    }
}
