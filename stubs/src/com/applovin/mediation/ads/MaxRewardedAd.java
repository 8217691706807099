// Stand-in for AppLovin MAX's rewarded ad (no ad server here): a load reports no fill to the
// listener it was given, on the main thread as the SDK does; showing is written to the log.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd {

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("MaxRewardedAd", "load " + adUnitId + ": no fill");
        final MaxRewardedAdListener loadListener = listener;
        if (loadListener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> loadListener.onAdLoadFailed(adUnitId, new MaxError()));
        }
    }

    public void showAd() {
        Log.i("MaxRewardedAd", "show " + adUnitId);
    }
}
