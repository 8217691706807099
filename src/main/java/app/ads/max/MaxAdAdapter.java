/*
 * Shows an AppLovin MAX rewarded ad on demand, with no preloading. Each requestAd attaches a
 * listener that shows the ad as soon as it loads and reports the outcome to that call's callback.
 * initialize must run first, because requestAd uses the stored activity.
 */
package app.ads.max;

import androidx.appcompat.app.AppCompatActivity;

import com.velreria.alphaminer.FinishAccountActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;

import app.ads.base.AdProviderBase;
import app.ads.provider.callback.AdCallback;

public class MaxAdAdapter extends AdProviderBase {

    @Override
    public void initialize(AppCompatActivity activity) {
        // Throws ClassCastException unless the activity is a FinishAccountActivity; the mediation
        // provider is set before the SDK is initialized.
        this.activity = (FinishAccountActivity) activity;

        // Register custom mediation name
        AppLovinSdk.getInstance(activity)
                .setMediationProvider("max");

        // Init SDK
        AppLovinSdk.initializeSdk(activity);
    }

    @Override
    public void requestAd(AdCallback callback) {
        // Declared final so the listener below can call showAd on this same ad object once it has
        // loaded.
        final MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance("YOUR_AD_UNIT_ID", activity);

        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {}

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {}

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                callback.onRewarded(); // Give reward
            }

            @Override
            public void onAdLoaded(MaxAd ad) { // Rewarded video has been loaded
                rewardedAd.showAd(); // Show rewarded video
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A failed load or a failed display both end the request with onFailed; only
                // onUserRewarded reports success.
                callback.onFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                callback.onFailed();
            }

        });

        // Load the rewarded ad
        rewardedAd.loadAd();
    }

    @Override
    public void skipAd(AdCallback callback) {
        // Skipping is not offered here, so every call fails.
        callback.onFailed();
    }

}
