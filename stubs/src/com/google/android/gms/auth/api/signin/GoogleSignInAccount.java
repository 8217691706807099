// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    final String email;
    final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
