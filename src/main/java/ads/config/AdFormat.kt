/*
 * Ad formats that a config ad unit can name as its mode.
 */
package ads.config

enum class AdFormat() {
    Banner, BannerAnchored, BannerInline, Interstitial, Rewarded, AppOpenAd, RewardedInterstitial, Native
}
