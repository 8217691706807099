/*
 * Serves rewarded videos through the StartApp SDK. initialize starts the SDK, records consent with
 * the current time and creates one reusable ad object. requestAd stores the callback and loads a
 * rewarded video, with this object as both the load and the video listener. A received ad is shown
 * at once, a failed load reports onFailed, and a finished video reports onCompleted. Only one
 * callback is held, so a new request replaces an unanswered one.
 */
package app.ads.startapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.velreria.alphaminer.FinishAccountActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.ads.base.AdProviderBase;
import app.ads.manager.AdManager.AdCallbackImpl;
import app.ads.provider.callback.AdCallback;

public class StartAppProvider extends AdProviderBase implements AdEventListener, VideoListener {

    public StartAppAd rewardedAd = null;
    public AdCallback callback = null;

    @Override
    public void initialize(final AppCompatActivity appActivity) {
        // The host must be a FinishAccountActivity, or this cast throws.
        this.activity = (FinishAccountActivity)appActivity;
        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", false);
        StartAppSDK.setUserConsent(activity,
                "pas",
                System.currentTimeMillis(),
                true);
        rewardedAd = new StartAppAd(activity);
    }

    @Override
    public void requestAd(AdCallback callback) {
        this.callback = callback;
        // The video listener is set before loading, so the completion event reaches
        // onVideoCompleted.
        rewardedAd.setVideoListener(this);
        rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, this);
    }

    @Override
    public void skipAd(AdCallback callback) {
        ((AdCallbackImpl)callback).onSkipped();
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        rewardedAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(@Nullable Ad ad) {
        // A failed load hands on to the next provider, once; the callback is dropped first.
        AdCallback localCallback = this.callback;
        this.callback = null;
        if (localCallback != null) {
            localCallback.onFailed();
        }
    }

    @Override
    public void onVideoCompleted() {
        // The callback must be an AdCallbackImpl for this cast; it is cleared only after
        // onCompleted returns.
        AdCallback localCallback = this.callback;
        if (localCallback != null) {
            ((AdCallbackImpl)localCallback).onCompleted();
        }
        this.callback = null;
    }
}
