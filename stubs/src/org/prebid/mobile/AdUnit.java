// Stand-in for the Prebid Mobile SDK's AdUnit. No Prebid Server stands behind it: fetching demand
// gets no bid, through the listener on the main thread, and leaves the ad object unchanged; the
// listener is kept (lastListener) so a test can report a bid through it.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.prebid.mobile.configuration.AdUnitConfiguration;

public abstract class AdUnit {

    public static OnCompleteListener lastListener;

    protected final AdUnitConfiguration configuration;

    AdUnit(String configId) {
        configuration = new AdUnitConfiguration(configId);
    }

    public AdUnitConfiguration getConfiguration() {
        return configuration;
    }

    public void fetchDemand(Object adObj, final OnCompleteListener listener) {
        Log.i("Prebid", "fetch demand " + configuration + " from " + (PrebidMobile.host == null ? null : PrebidMobile.host.getHostUrl())
                + " account " + PrebidMobile.accountId + " timeout " + PrebidMobile.timeoutMillis);
        lastListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(ResultCode.NO_BIDS);
            }
        });
    }
}
