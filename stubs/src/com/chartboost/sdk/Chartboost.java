// Stand-in for the Chartboost SDK's privacy entry point: the consents the app declares are kept
// by name and written to the log.
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

import com.chartboost.sdk.privacy.model.DataUseConsent;

import java.util.HashMap;
import java.util.Map;

public final class Chartboost {

    private static final Map<String, DataUseConsent> consents = new HashMap<>();

    private Chartboost() {
    }

    public static synchronized void addDataUseConsent(Context context, DataUseConsent consent) {
        consents.put(consent.getPrivacyStandard(), consent);
        Log.i("Chartboost", "consent " + consent.getPrivacyStandard() + "=" + consent.getConsent());
    }
}
