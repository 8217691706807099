/*
 * Handles the outcome of a Google sign-in attempt for the main screen. Success opens
 * FinishAccountActivity with the provider set to google and finishes the current activity. Failure
 * records on MainActivity whether an account signed in earlier still exists, marks the check done
 * and shows the login buttons.
 */
package app.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.safedk.android.utils.Logger;

public class GoogleSignInCallback implements ResultCallback {

    public final AppCompatActivity activity;

    public final MainActivity mainActivity;

    public GoogleSignInCallback(GoogleSignInHelper helper, AppCompatActivity activity, MainActivity mainActivity) {
        this.activity = activity;
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResult(@NonNull Result result) {
        // The result must be a GoogleSignInResult, or this cast throws.
        GoogleSignInResult signInResult = (GoogleSignInResult) result;

        if (signInResult.isSuccess()) {
            Intent intent = new Intent(activity, FinishAccountActivity.class);
            intent.putExtra("provider", "google");
            // Passed as the string "false", so the receiver must read it with getStringExtra, not
            // as a boolean.
            intent.putExtra("firstTimeLogin", "false");
            startActivity(activity, intent);
            activity.finish();
        } else {
            if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
                mainActivity.hasLastGoogleAccount = true;
            }

            mainActivity.googleChecked = true;
            mainActivity.showLoginButtons();
        }
    }

    /**
     * Writes a fixed debug log line, then starts the intent; a null intent is skipped.
     */
    public static void startActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");

        if (intent == null)
            return;

        activity.startActivity(intent);
    }
}
