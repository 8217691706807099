// Stand-in for the Chartboost SDK's privacy entry point: the consents the app declares are written
// to the log.
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

import com.chartboost.sdk.privacy.model.DataUseConsent;

public final class Chartboost {

    private Chartboost() {
    }

    public static void addDataUseConsent(Context context, DataUseConsent consent) {
        Log.i("Chartboost", "consent " + consent.getPrivacyStandard() + "=" + consent.getConsent());
    }
}
