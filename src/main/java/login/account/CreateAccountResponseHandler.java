/*
 * Handles the create-account reply. A failed request or error response shows the server error,
 * while a JSON body is read as two string flags. The other-provider flag wins over Success. On
 * success, the email and plain password are saved as unconfirmed, the verification cooldown starts
 * and the verification dialog opens. Every path turns loading off first.
 */
package login.account;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import app.locale.Localizer;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class CreateAccountResponseHandler extends JsonHttpResponseHandler {

    public final String email;
    public final String password;
    public final EmailAccountHelper helper;
    public final Localizer strings;

    public CreateAccountResponseHandler(final EmailAccountHelper helper, final Localizer strings,
                                        final String email, final String password) {
        super();
        this.helper = helper;
        this.strings = strings;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable,
                          final JSONObject errorResponse) {
        this.helper.setLoading(false);
        this.helper.showServerError();
    }

    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
        this.helper.setLoading(false);
        try {
            // getString also turns a JSON boolean into text, and Boolean.parseBoolean accepts only
            // "true" in any letter case, so "yes" counts as false. A missing key throws and ends
            // in the generic error below.
            boolean resultSuccess = Boolean.parseBoolean(response.getString("Success"));
            boolean externalUsed = Boolean.parseBoolean(response.getString("isEmailUsedWithExernalProvider"));
            // For example, Success "true" together with the provider flag "true" still shows the
            // other-provider message.
            if (externalUsed) {
                this.helper.showMessage(this.strings.getString("FailedTitle"),
                        this.strings.getString("AccountWithOtherProviderText"));
            } else if (resultSuccess) {
                // Saved as credentials still to be confirmed: the mail button opens the verification dialog.
                SharedPreferences.Editor editor =
                        PreferenceManager.getDefaultSharedPreferences(this.helper.activity).edit();
                editor.putString("email", this.email);
                editor.putString("pwd", this.password);
                editor.putBoolean("conf", false);
                // commit writes synchronously, so the saved values are in place before the
                // cooldown and the dialog start.
                editor.commit();
                // The code just mailed: a new one may be asked for only when the lock ends.
                this.helper.startCooldown("reqVerificationTime");
                this.helper.showVerificationDialog(this.email);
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
