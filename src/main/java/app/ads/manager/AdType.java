/*
 * Request kinds: showAd calls requestAd for rewarded and skipAd for interstitial.
 */
package app.ads.manager;

public enum AdType {
    rewarded,
    interstitial;
}
