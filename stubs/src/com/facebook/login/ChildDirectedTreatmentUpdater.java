// Stand-in for the Chartboost mediation adapter's COPPA update (package-private in the adapter; the
// caller names it so): turns Google's child-directed tag into Chartboost's COPPA setting, here logged.
package com.facebook.login;

import android.content.Context;
import android.util.Log;

public final class ChildDirectedTreatmentUpdater {

    private ChildDirectedTreatmentUpdater() {
    }

    // 1 = child-directed, 0 = not, anything else (unspecified) leaves COPPA as it is.
    public static void update(Context context, int tagForChildDirectedTreatment) {
        if (tagForChildDirectedTreatment == 1 || tagForChildDirectedTreatment == 0) {
            Log.d("Chartboost", "COPPA consent: " + (tagForChildDirectedTreatment == 1));
        }
    }
}
