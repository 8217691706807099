package login.account;

import android.view.View;

import com.velreria.alphaminer.MainActivity;

/**
 * The visible Facebook button hands its click to Facebook's hidden LoginButton, which carries the
 * read permissions and starts the login.
 */
public class FacebookButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public FacebookButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.facebookLoginButton.performClick();
    }
}
