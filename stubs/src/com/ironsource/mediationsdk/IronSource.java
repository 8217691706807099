// Stand-in for the IronSource SDK: keeps the consent it is given; the lifecycle calls have nothing to pause.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {

    private static Boolean consent;

    private IronSource() {
    }

    public static void setConsent(boolean consent) {
        IronSource.consent = consent;
    }

    public static Boolean getConsent() {
        return consent;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
