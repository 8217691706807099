/*
 * Shows rewarded AdColony interstitials through the AdProviderBase interface, keeping at most one
 * preloaded ad between requests. initialize configures the SDK, registers this object for reward
 * events and starts the first load. requestAd either shows the stored ad or loads one and lets
 * onRequestFilled show it, because pendingCallback is set by then. onReward and onRequestNotFilled
 * each answer the pending callback once and clear it, and onReward also starts the next preload.
 */
package app.ads.adcolony;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.velreria.alphaminer.FinishAccountActivity;

import app.ads.base.AdProviderBase;
import app.ads.provider.callback.AdCallback;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;

public class AdColonyAdAdapter extends AdProviderBase implements AdColonyRewardListener {

    public AdColonyAdOptions adConfig;
    /**
     * initialized is set only at the end of initialize; adLoaded is true only while rewardedAd
     * holds a filled ad that has not been shown yet.
     */
    public boolean initialized = false, adLoaded = false;
    public AdColonyInterstitial rewardedAd = null;
    /**
     * A single slot: a second requestAd made before the first is answered replaces this callback,
     * so only the latest caller hears the result.
     */
    public AdCallback pendingCallback = null;

    @Override
    public void initialize(AppCompatActivity activity) {
        // Throws ClassCastException unless the activity is a FinishAccountActivity.
        this.activity = (FinishAccountActivity) activity;

        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        appOptions.setKeepScreenOn(true);
        AdColony.configure(activity, appOptions, "YOUR_APP_ID");

        AdColony.setRewardListener(this); // Receive reward callbacks in onReward

        AdColonyAdOptions adSettings = new AdColonyAdOptions();
        adSettings.enableConfirmationDialog(false);
        adSettings.enableResultsDialog(false);
        // Stored before loadAd runs, because each interstitial request passes adConfig.
        this.adConfig = adSettings;

        loadAd();
        initialized = true;
    }

    @Override
    public void requestAd(AdCallback callback) {
        if (!initialized) {
            callback.onFailed();
        } else {
            pendingCallback = callback;

            if (!adLoaded) {
                // With no stored ad, the load result decides the outcome: a fill is shown at once
                // and a miss fails the callback.
                loadAd();
            } else {
                // The preloaded ad is used up once shown.
                adLoaded = false;
                rewardedAd.show();
            }
        }
    }

    @Override
    public void skipAd(AdCallback callback) {
        callback.onFailed();
    }

    @Override
    public void onReward(@NonNull AdColonyReward reward) { // Rewarded video finished watching
        if (pendingCallback != null) {
            pendingCallback.onRewarded();
            pendingCallback = null;
        }
        loadAd();
    }

    public final void loadAd() {
        AdColony.requestInterstitial("YOUR_ZONE_ID", new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                if (pendingCallback != null) { // A request is waiting, show the ad right away
                    ad.show();
                } else { // Keep the loaded ad for the next request
                    // A fill that arrives with no request waiting is stored rather than shown, so
                    // the next requestAd can show it without loading.
                    rewardedAd = ad;
                    adLoaded = true;
                }
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                if (pendingCallback != null) {
                    pendingCallback.onFailed(); // Notify ad failed to load
                    pendingCallback = null; // Release callback
                }
            }
        }, adConfig);
    }

}
