// Stand-in for UMP's consent form: it has no message to show, so showing it closes it at once with
// no choice made.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
