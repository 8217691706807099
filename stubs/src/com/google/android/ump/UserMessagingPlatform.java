// Stand-in for Google's User Messaging Platform (consent). No consent message is set up for the
// app: an info update succeeds and finds that consent is not required, and a consent form loads
// only while consent is required (it never is here, so loading the form fails).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {

    private static Information information;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new Information();
        }
        return information;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        if (getConsentInformation(context).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            successListener.onConsentFormLoadSuccess(new ConsentForm() {
                @Override
                public void show(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
                    listener.onConsentFormDismissed(null);
                }
            });
        } else {
            failureListener.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INTERNAL_ERROR, "consent is not required, so there is no form"));
        }
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class Information implements ConsentInformation {
        private int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener successListener,
                                             OnConsentInfoUpdateFailureListener failureListener) {
            consentStatus = ConsentStatus.NOT_REQUIRED;
            successListener.onConsentInfoUpdateSuccess();
        }
    }
}
