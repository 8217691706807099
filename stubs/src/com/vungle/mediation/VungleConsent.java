// Stand-in for the Vungle mediation adapter's VungleConsent: keeps the user's consent and the
// version of the consent message, and writes them to the log.
package com.vungle.mediation;

import android.util.Log;

import com.vungle.warren.Vungle;

public final class VungleConsent {

    private static Vungle.Consent consentStatus;
    private static String consentMessageVersion;

    private VungleConsent() {
    }

    public static void updateConsentStatus(Vungle.Consent status, String messageVersion) {
        consentStatus = status;
        consentMessageVersion = messageVersion;
        Log.i("Vungle", "consent " + status + " " + messageVersion);
    }
}
