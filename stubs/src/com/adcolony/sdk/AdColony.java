// Stand-in for AdColony's SDK entry point (no ad server here): configuring is written to the log;
// a request reports no fill to the listener it was given, on the main thread as the SDK does.
// The reward listener and the last request's listener are kept, as the SDK keeps them for the
// ad's later events.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdColony {

    private static AdColonyRewardListener rewardListener;
    public static AdColonyInterstitialListener interstitialListener;

    private AdColony() {
    }

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId) {
        Log.i("AdColony", "configure " + appId + " " + options);
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener,
                                              AdColonyAdOptions options) {
        Log.i("AdColony", "request " + zoneId + " (" + options + "): no fill");
        interstitialListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone()));
        return true;
    }
}
