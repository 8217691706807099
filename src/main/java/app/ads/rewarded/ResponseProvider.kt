package app.ads.rewarded

import com.google.android.gms.ads.rewarded.RewardedAd

interface ResponseProvider {
    fun provide(rewardedAd: RewardedAd): String // Define method to provide response info
}
