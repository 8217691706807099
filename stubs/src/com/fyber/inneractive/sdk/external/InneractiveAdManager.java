// Stand-in for the Fyber (Inneractive) SDK's InneractiveAdManager: writes the GDPR consent to
// the log.
package com.fyber.inneractive.sdk.external;

import android.util.Log;

public final class InneractiveAdManager {

    private InneractiveAdManager() {
    }

    public static void setGdprConsent(boolean consent) {
        Log.i("Fyber", "GDPR consent " + consent);
    }
}
