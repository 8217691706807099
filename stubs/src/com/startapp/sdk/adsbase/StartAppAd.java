// Stand-in for StartApp's full-screen ad (no ad server here): a load reports no fill to the
// listener it was given, on the main thread as the SDK does; showing and the disabled automatic
// ads are written to the log. The video listener is kept for the video's end.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        REWARDED_VIDEO
    }

    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        Log.i("StartAppAd", "splash disabled");
    }

    public static void disableAutoInterstitial() {
        Log.i("StartAppAd", "automatic interstitials disabled");
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, final AdEventListener listener) {
        Log.i("StartAppAd", "load " + mode + ": no fill");
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public void showAd() {
        Log.i("StartAppAd", "show" + (videoListener != null ? " with its video listener" : ""));
    }
}
