/*
 * Wraps the PAG SDK rewarded ad behind AdProviderBase. initialize starts the SDK, and on success
 * preloads an ad. requestAd then shows the cached ad, or starts a load and shows the result when
 * onAdLoaded arrives. One waiting AdCallback is kept in callback and set to null as soon as it has
 * been answered with onRewarded or onFailed. After each reward the next ad is loaded straight
 * away, so a cached ad is usually ready for the following request.
 */
package app.ads.pangle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.base.AdProviderBase;
import app.ads.provider.callback.AdCallback;

import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.R;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;


public class PangleRewardedAd extends AdProviderBase implements PAGRewardedAdLoadListener,PAGRewardedAdInteractionListener {

    /**
     * Set only by the init success callback; while it is false, requestAd fails at once without
     * storing the callback.
     */
    public boolean sdkReady = false;
    /**
     * The caller waiting for the current show. onAdLoaded shows a fresh ad directly while it is
     * non-null, and the reward and error handlers null it after answering.
     */
    public AdCallback callback = null;
    /**
     * Holds a preloaded ad that arrived while no caller was waiting; it is read only when adLoaded
     * is true.
     */
    public PAGRewardedAd pendingAd = null;
    public boolean adLoaded = false;

    @Override
    public void initialize(AppCompatActivity activity) {
        // The cast means the host must be a FinishAccountActivity; any other AppCompatActivity
        // throws ClassCastException here.
        this.activity = (FinishAccountActivity) activity;

        PAGConfig config = new PAGConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .debugLog(false)
                .appIcon(R.mipmap.ic_launcher)
                .build();

        PAGSdk.init(this.activity, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void fail(int code, String msg) {
                // requestAd stores no callback while sdkReady is false, so this branch only runs
                // if a callback was stored earlier.
                if (callback != null) {
                    callback.onFailed();
                    callback = null;
                }
            }

            @Override
            public void success() {
                sdkReady = true;
                loadAd();
            }
        });
    }

    @Override
    public void requestAd(AdCallback callback) {
        if(!sdkReady) {
            callback.onFailed();
            return;
        }
        this.callback = callback;
        // A cached ad is shown at once, and only once; otherwise the request waits for onAdLoaded.
        if (adLoaded) {
            adLoaded = false;
            pendingAd.show(activity);
        } else {
            loadAd();
        }
    }

    @Override
    public void skipAd(AdCallback callback) {
        callback.onFailed();
    }

    public final void loadAd() {
        PAGRewardedRequest request = new PAGRewardedRequest();
        PAGRewardedAd.loadAd("YOUR_PANGLE_REWARDED_SLOT_ID", request, this);
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        ad.setAdInteractionListener(this);
        if (callback != null) {
            // The new ad goes straight to the waiting caller and is not cached in pendingAd.
            ad.show(activity);
        } else {
            // Nobody is waiting yet; keep the ad until the next request.
            adLoaded = true;
            pendingAd = ad;
        }
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onFailed();
            callback = null;
        }
        adLoaded = false;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
        if (callback != null) {
            callback.onRewarded();
            callback = null;
        }
        // Clears the cached-ad state and then preloads the next ad, so the following request can
        // be served from the cache.
        adLoaded = false;
        pendingAd = null;
        loadAd();
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        if (callback != null) {
            callback.onFailed();
            callback = null;
        }
    }
}
