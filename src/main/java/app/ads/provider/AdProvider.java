/*
 * Adapter contract: AdManager initializes each provider once, then calls requestAd or skipAd with
 * a callback.
 */
package app.ads.provider;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.provider.callback.AdCallback;

public interface AdProvider {
    void initialize(final AppCompatActivity activity);
    void requestAd(AdCallback callback);
    void skipAd(AdCallback callback);
}
