// Stand-in for Pangle's rewarded ad (no ad server here): a load reports no fill (Pangle's code
// 20001) to the listener it was given, on the main thread as the SDK does. Showing an ad is
// written to the log and reported to its interaction listener.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PAGRewardedAd {

    private PAGRewardedAdInteractionListener interactionListener;

    public static void loadAd(String slotId, PAGRewardedRequest request, final PAGRewardedAdLoadListener listener) {
        Log.i("PAGRewardedAd", "load " + slotId + ": no fill");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void show(Activity activity) {
        Log.i("PAGRewardedAd", "show");
        if (interactionListener != null) {
            interactionListener.onAdShowed();
        }
    }
}
