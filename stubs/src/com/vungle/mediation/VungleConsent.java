// Stand-in for the Vungle mediation adapter's VungleConsent: writes the user's consent and the
// version of the consent message to the log.
package com.vungle.mediation;

import android.util.Log;

import com.vungle.warren.Vungle;

public final class VungleConsent {

    private VungleConsent() {
    }

    public static void updateConsentStatus(Vungle.Consent status, String messageVersion) {
        Log.i("Vungle", "consent " + status + " " + messageVersion);
    }
}
