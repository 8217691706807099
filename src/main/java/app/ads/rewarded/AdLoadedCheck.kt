/*
 * Callable that returns true while the controller holds a loaded rewarded ad.
 */
package app.ads.rewarded

class AdLoadedCheck(private val controller: RewardedAdController) : ()-> Boolean{
    override fun invoke(): Boolean {
        return controller.rewardedAd != null
    }
}
