// Stand-in for the IronSource SDK: the consent it is given is written to the log; the lifecycle calls have nothing to pause.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public final class IronSource {

    private IronSource() {
    }

    public static void setConsent(boolean consent) {
        Log.i("IronSource", "consent " + consent);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
