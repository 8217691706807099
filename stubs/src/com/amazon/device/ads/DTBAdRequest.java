// Stand-in for Amazon Publisher Services' DTBAdRequest. No bidder stands behind it: a bid request
// gets no bid, through the callback's onFailure on the main thread; the callback is kept
// (lastCallback) so a test can hand it a bid.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;

public class DTBAdRequest {

    public static DTBAdCallback lastCallback;

    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void loadAd(final DTBAdCallback callback) {
        Log.i("APS", "bid request " + Arrays.toString(sizes) + " geo=" + AdRegistration.useGeoLocation
                + " test=" + AdRegistration.testMode + " logging=" + AdRegistration.logging);
        lastCallback = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "no bid"));
            }
        });
    }
}
