// Stand-in for Facebook Login's AccessToken (facebook-core): the token of the last Facebook login.
// There is no Facebook here, so there is none until a login result comes back (see LoginManager.java);
// it is kept in the app's SharedPreferences file "facebook_access_token", also after a restart, and
// LoginManager.logOut clears it.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class AccessToken {

    private final String token;
    private final Date expires;

    public AccessToken(String token, Date expires) {
        this.token = token;
        this.expires = expires;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }

    public static AccessToken getCurrentAccessToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString("token", null);
        return token == null ? null : new AccessToken(token, new Date(prefs.getLong("expires", 0)));
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken current = getCurrentAccessToken();
        return current != null && !current.isExpired();
    }

    // Keeps the token, or forgets it when given null.
    public static void setCurrentAccessToken(AccessToken accessToken) {
        SharedPreferences.Editor editor = prefs().edit().clear();
        if (accessToken != null) {
            editor.putString("token", accessToken.token).putLong("expires", accessToken.expires.getTime());
        }
        editor.commit();
    }

    // The static calls carry no Context, so the token is kept in the running app's storage.
    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("facebook_access_token", Context.MODE_PRIVATE);
    }
}
