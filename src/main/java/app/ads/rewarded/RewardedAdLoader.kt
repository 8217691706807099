/*
 * Starts a rewarded ad load; the outcome is reported through the supplied callback, not returned.
 */
package app.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

interface RewardedAdLoader {
    fun loadRewardedAd(context: Context, adUnitId: String, adManagerAdRequest: AdManagerAdRequest, loadCallback: RewardedAdLoadCallback)
}
