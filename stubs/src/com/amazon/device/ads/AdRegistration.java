// Stand-in for Amazon Publisher Services' AdRegistration: keeps the app key and the settings of
// later bid requests.
package com.amazon.device.ads;

import android.content.Context;
import android.util.Log;

public final class AdRegistration {

    private static AdRegistration instance;

    private final String appKey;
    static boolean useGeoLocation;
    static boolean testMode;
    static boolean logging;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    /**
     * The context is ignored, unlike in the SDK; a different app key replaces the kept instance.
     */
    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) {
            instance = new AdRegistration(appKey);
            Log.i("APS", "registered app key " + appKey);
        }
        return instance;
    }

    public static void useGeoLocation(boolean enable) {
        useGeoLocation = enable;
    }

    public static void enableTesting(boolean enable) {
        testMode = enable;
    }

    public static void enableLogging(boolean enable) {
        logging = enable;
    }
}
