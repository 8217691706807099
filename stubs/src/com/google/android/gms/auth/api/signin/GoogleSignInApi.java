// Stand-in for Google Sign-In (play-services-auth): there is no Google account service here, so
// nobody is signed in until a sign-in result comes back through onActivityResult.
//
// The sign-in screen's result, as a test or a caller hands it to onActivityResult: a result Intent
// with the String extras
//   "email"    the account's e-mail address (required: without it the sign-in failed or was cancelled)
//   "idToken"  the account's ID token (optional)
// getSignInResultFromIntent turns it into a successful GoogleSignInResult and keeps the account in
// the app's SharedPreferences file "google_sign_in", where GoogleSignIn.getLastSignedInAccount finds
// it, also after a restart; GoogleSignInClient.signOut clears it.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    // The intent that opens the sign-in screen; its result goes to onActivityResult.
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    // A kept account signs in at once; without one the answer (sign-in required) comes later on
    // the main thread, as the account service's would.
    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(client.context);
        if (account != null) {
            return new OptionalPendingResult<>(new GoogleSignInResult(account, Status.RESULT_SUCCESS), true,
                    new Handler(Looper.getMainLooper()));
        }
        return new OptionalPendingResult<>(new GoogleSignInResult(null, new Status(CommonStatusCodes.SIGN_IN_REQUIRED)),
                false, new Handler(Looper.getMainLooper()));
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null) {
            return new GoogleSignInResult(null, Status.RESULT_CANCELED);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email, data.getStringExtra("idToken"));
        GoogleSignIn.keep(account);
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }
}
