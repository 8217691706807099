/*
 * Turns a click into a start of the Google sign-in activity. The intent is built from
 * helper.apiClient as it stands at click time, and requestCode is what the returning result is
 * matched against.
 */
package app.signin;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.auth.api.Auth;

/**
 * Starts Google's sign-in screen. MainActivity.onActivityResult reads its result under the same
 * request code.
 */
public class GoogleButtonListener implements View.OnClickListener {

    public final GoogleSignInHelper helper;
    public final Activity activity;
    public final int requestCode;

    public GoogleButtonListener(GoogleSignInHelper helper, Activity activity, int requestCode) {
        this.helper = helper;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(helper.apiClient), requestCode);
    }
}
