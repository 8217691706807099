// Stand-in for the Fyber (Inneractive) SDK's InneractiveAdManager: keeps the GDPR consent and
// writes it to the log.
package com.fyber.inneractive.sdk.external;

import android.util.Log;

public final class InneractiveAdManager {

    private static Boolean gdprConsent;

    private InneractiveAdManager() {
    }

    public static void setGdprConsent(boolean consent) {
        gdprConsent = consent;
        Log.i("Fyber", "GDPR consent " + consent);
    }
}
