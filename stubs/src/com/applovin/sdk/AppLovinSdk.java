// Stand-in for the AppLovin SDK's entry point (no ad server here): one instance per app; initialising is logged and completes at once.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public final class AppLovinSdk {

    private static AppLovinSdk instance;

    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context) {
        Log.i("AppLovinSdk", "initialize (mediation provider " + getInstance(context).mediationProvider + ")");
    }
}
