// Stand-in for the Prebid Mobile SDK's settings: the Prebid Server host and account and the
// timeout that later bid requests use.
package org.prebid.mobile;

import android.content.Context;
import android.util.Log;

public final class PrebidMobile {

    static Host host;
    static String accountId;
    static int timeoutMillis = 2000;

    private PrebidMobile() {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.i("Prebid", "SDK initialized");
        if (listener != null) {
            listener.onInitializationComplete(InitializationStatus.SUCCEEDED);
        }
    }

    public static void setPrebidServerHost(Host serverHost) {
        host = serverHost;
    }

    public static void setPrebidServerAccountId(String account) {
        accountId = account;
    }

    public static void setShareGeoLocation(boolean share) {
    }

    public static void setTimeoutMillis(int timeout) {
        timeoutMillis = timeout;
    }
}
