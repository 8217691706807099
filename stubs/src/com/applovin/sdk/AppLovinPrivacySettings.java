// Stand-in for AppLovin's privacy settings: the user's consent is written to the log.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public final class AppLovinPrivacySettings {

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        Log.i("AppLovinSdk", "user consent " + consent);
    }
}
