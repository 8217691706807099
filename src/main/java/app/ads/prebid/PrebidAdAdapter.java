package app.ads.prebid;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.velreria.alphaminer.FinishAccountActivity;

import app.ads.base.AdProviderBase;
import app.ads.provider.callback.AdCallback;

import d.b.a.a1;
import d.b.a.b;
import d.b.a.d_2;
import d.b.a.i_2;
import d.b.a.m_2;
import d.b.a.q_2;
import d.b.a.r;
import d.b.a.s;
import d.b.a.u;

/**
 * Rewarded-ad adapter that tracks at most one waiting request and one preloaded ad.
 */
public class PrebidAdAdapter extends AdProviderBase implements s {

    public d_2 adConfig;
    public boolean initialized = false, adLoaded = false;
    public m_2 rewardedAd = null;
    public AdCallback pendingCallback = null;

    @Override
    public void initialize(AppCompatActivity activity) {
        this.activity = (FinishAccountActivity) activity;

        i_2 appOptions = new i_2();
        a1.w(appOptions.b, "keep_screen_on", true);
        b.f(activity, appOptions, "YOUR_APP_ID");

        b.o(this); // Receive reward callbacks in d(r)

        d_2 adSettings = new d_2();
        adSettings.a = false;
        a1.w(adSettings.c, "confirmation_enabled", true);
        adSettings.b = false;
        a1.w(adSettings.c, "results_enabled", true);
        this.adConfig = adSettings;

        loadAd();
        // Set only after the first load has started, so any request before this fails at once.
        initialized = true;
    }

    @Override
    public void requestAd(AdCallback callback) {
        if (!initialized) {
            callback.onFailed();
        } else {
            // Stored before loading or showing so the load and reward callbacks can see it. A
            // second request replaces an earlier waiting one, which then never hears back.
            pendingCallback = callback;

            if (!adLoaded) {
                loadAd();
            } else {
                rewardedAd.f();
            }
        }
    }

    @Override
    public void skipAd(AdCallback callback) {
        // Skipping is never supported; the callback always fails.
        callback.onFailed();
    }

    @Override
    public void d(@NonNull r reward) { // Rewarded video finished watching
        // A reward with no waiting request is ignored, but a new load starts either way.
        if (pendingCallback != null) {
            pendingCallback.onRewarded();
            pendingCallback = null;
        }
        loadAd();
    }

    public final void loadAd() {
        b.m("YOUR_ZONE_ID", new q_2() {
            @Override
            public void h(m_2 ad) {
                // With a request waiting, the ad is used at once and not stored, so adLoaded keeps
                // its previous value.
                if (pendingCallback != null) { // A request is waiting, show the ad right away
                    ad.f();
                } else { // Keep the loaded ad for the next request
                    rewardedAd = ad;
                    adLoaded = true;
                }
            }

            @Override
            public void i(u zone) {
                // A load failure with no waiting request is dropped silently. adLoaded and
                // rewardedAd keep their values.
                if (pendingCallback != null) {
                    pendingCallback.onFailed(); // Notify ad failed to load
                    pendingCallback = null; // Release callback
                }
            }
        }, adConfig);
    }

}
