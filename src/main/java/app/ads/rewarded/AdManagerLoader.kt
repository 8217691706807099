/*
 * Loads rewarded ads through the Google Mobile Ads RewardedAd.load call and passes every argument
 * through unchanged. The result is not returned: it arrives later, asynchronously, in the given
 * load callback.
 */
package app.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdManagerLoader : RewardedAdLoader {
    override fun loadRewardedAd(
        context: Context,
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest,
        loadCallback: RewardedAdLoadCallback
    ) {
        RewardedAd.load(
            context,
            adUnitId,
            adManagerAdRequest,
            loadCallback
        )
    }
}
