package login.account;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.MainActivity;

/**
 * A Facebook login from the button opens FinishAccountActivity and closes the sign-in screen. A
 * cancelled or failed login leaves the sign-in screen as it is.
 */
public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final MainActivity activity;

    public FacebookLoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // Both extras are strings. A login made here is a first one, unlike the token found on start.
        Intent intent = new Intent(activity, FinishAccountActivity.class)
                .putExtra("provider", "facebook")
                .putExtra("firstTimeLogin", "true");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
