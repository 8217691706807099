package app.ads.rewarded

import com.safedk.android.internal.special.SpecialsBridge

class ShowAdAction(private val controller: RewardedAdController) : ()-> Unit?{
    override fun invoke(): Unit?  {
        // Ensure the ad is loaded before attempting to show it
        val ad = controller.rewardedAd ?: return null

        // Use SpecialsBridge to show the rewarded ad
        SpecialsBridge.rewardedAdShow(
            ad,
            controller.activity,
            RewardListener(controller)
        )
        return Unit
    }
}
