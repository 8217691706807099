/*
 * Handles the reply to an account verification request. A true Success marks the account confirmed
 * in preferences and leads to the email login. A false or unreadable reply shows a failure and
 * then reopens the code dialog.
 */
package login.account;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import app.locale.Localizer;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class VerifyAccountResponseHandler extends JsonHttpResponseHandler {

    public final EmailAccountHelper helper;
    public final Localizer strings;

    public VerifyAccountResponseHandler(final EmailAccountHelper helper, final Localizer strings) {
        super();
        this.helper = helper;
        this.strings = strings;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable,
                  final JSONObject errorResponse) {
        // A transport or HTTP failure goes to showServerError, whose OK ends the app.
        this.helper.setLoading(false);
        this.helper.showServerError();
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
        this.helper.setLoading(false);
        try {
            String result = response.getString("Success");
            // Only a Success value of "true", in any letter case, counts as success; a missing key
            // throws into the catch.
            boolean succeeded = Boolean.parseBoolean(result);
            this.helper.setLoading(false);
            if (succeeded) {
                // conf true and hasSignedOut false are the two flags isSignedIn needs besides the
                // stored email and password.
                SharedPreferences.Editor editor =
                        PreferenceManager.getDefaultSharedPreferences(this.helper.activity).edit();
                editor.putBoolean("conf", true);
                editor.putBoolean("hasSignedOut", false);
                editor.commit();

                // loginAfter true makes OK call launchEmailLogin, while the false cases below
                // reopen showVerificationDialog with the stored email.
                this.helper.showResultDialog(this.strings.getString("SucceededTitle"),
                        this.strings.getString("AccountVerifiedText"), true);
            } else {
                this.helper.showResultDialog(this.strings.getString("FailedTitle"),
                        this.strings.getString("AccountVerificationErrorText"), false);
            }
        } catch (Exception e) {
            this.helper.showResultDialog(this.strings.getString("FailedTitle"),
                    this.strings.getString("GenericErrorText"), false);
        }
    }
}
