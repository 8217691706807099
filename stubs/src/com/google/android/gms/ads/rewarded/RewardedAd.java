// Stand-in for Google Mobile Ads' RewardedAd. No ad server stands behind it: a load reports no fill
// through the load callback, on the main thread; the callback is kept (lastLoadCallback) so a test
// can hand it a loaded ad. Showing an ad reports it shown and seen, and keeps the reward listener
// (rewardListener) until the viewer earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class RewardedAd {

    private static final int ERROR_CODE_NO_FILL = 3; // AdRequest.ERROR_CODE_NO_FILL

    public static RewardedAdLoadCallback lastLoadCallback;

    public OnUserEarnedRewardListener rewardListener;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            final RewardedAdLoadCallback loadCallback) {
        Log.i("Ads", "load " + adUnitId + " " + request);
        lastLoadCallback = loadCallback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo(adUnitId);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i("Ads", "show " + adUnitId);
        rewardListener = listener;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
        }
    }
}
