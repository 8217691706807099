// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth): reads the account kept in the
// app's SharedPreferences file "google_sign_in" (see GoogleSignInApi.java), and hands out a client
// that signs out.
package com.google.android.gms.auth.api.signin;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString("email", null);
        return email == null ? null : new GoogleSignInAccount(email, prefs.getString("idToken", null));
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    // A sign-in result carries no Context, so the account is kept in the running app's storage.
    static void keep(GoogleSignInAccount account) {
        prefs(ActivityThread.currentApplication()).edit()
                .putString("email", account.email).putString("idToken", account.idToken).commit();
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
