/*
 * Handles the reply to a request for a new verification code for the given email and reports the
 * outcome through EmailAccountHelper's dialogs after hiding the spinner.
 */
package login.account;

import org.json.JSONObject;

import app.locale.Localizer;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class ResendVerificationResponseHandler extends JsonHttpResponseHandler {

    public final String email;
    public final EmailAccountHelper helper;
    public final Localizer strings;

    public ResendVerificationResponseHandler(final EmailAccountHelper helper, final Localizer strings,
                                             final String email) {
        super();
        this.helper = helper;
        this.strings = strings;
        this.email = email;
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
            String success = response.getString("Success");
            // The key must match the server's field name exactly as written. A missing Success or
            // provider key throws and ends in the generic failure message.
            String externalProvider = response.getString("isEmailUsedWithExernalProvider");
            boolean resultSuccess = Boolean.parseBoolean(success);
            boolean externalUsed = Boolean.parseBoolean(externalProvider);
            // The external-provider check comes first, so it is reported even when Success is
            // true.
            if (externalUsed) {
                this.helper.showMessage(this.strings.getString("FailedTitle"),
                        this.strings.getString("AccountWithOtherProviderText"));
            } else if (resultSuccess) {
                // Locks reqVerificationTime for ten minutes, which disables both the resend button
                // and the create account button when their dialogs are next built.
                this.helper.startCooldown("reqVerificationTime");
                this.helper.showMessage(this.strings.getString("SucceededTitle"),
                        this.strings.getString("VerificationCodeSent1")+" "+this.email);
            } else {
                this.helper.showMessage(this.strings.getString("FailedTitle"),
                        this.strings.getString("GenericErrorText"));
            }
        } catch (Exception e) {
            this.helper.showMessage(this.strings.getString("FailedTitle"),
                    this.strings.getString("GenericErrorText"));
        }
    }
}
