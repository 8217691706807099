/*
 * Handles the password-reset button. An invalid address is marked and toasted, and the dialog
 * stays open. A valid one is saved under "email" in the default preferences, loading turns on, the
 * dialog closes and a GET to requestPasswordReset goes out with the encoded address.
 * PasswordResetResponseHandler gets the reply along with the address.
 */
package login.account;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import app.locale.Localizer;
import util.RequestUrls;

/**
 * The password-reset dialog's button: checks and saves the address and asks the server to mail
 * a reset link; PasswordResetResponseHandler shows the answer.
 */
public class ForgotPasswordListener implements View.OnClickListener {

    public final EmailAccountHelper helper;
    public final EditText emailText;
    public final Localizer strings;
    public final android.app.AlertDialog dialog;

    public ForgotPasswordListener(final EmailAccountHelper helper, final EditText emailText,
                                  final Localizer strings, final android.app.AlertDialog dialog) {
        this.helper = helper;
        this.emailText = emailText;
        this.strings = strings;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String emailInput = this.emailText.getText().toString();
        if (!EmailAccountHelper.isValidEmail(emailInput)) {
            this.emailText.setError(this.strings.getString("InvalidEmailText"));
            Toast.makeText(this.helper.activity, this.strings.getString("ToastForEmailFormErrors"),
                    Toast.LENGTH_LONG).show();
            return;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.helper.activity).edit();
        editor.putString("email", emailInput);
        // The address is saved before the request is sent, so it stays saved even if the request
        // fails.
        editor.commit();
        this.helper.setLoading(true);
        this.dialog.dismiss();

        String resetUrl = RequestUrls.buildUrl(new StringBuilder(),
                "https://www.api-host.example/", "api/auth/requestPasswordReset?");
        // Same client setup as account creation: ports 80 and 443, a 15-second timeout and no
        // library encoding, because addParam already encodes the value.
        AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);
        client.setTimeout(15000);
        client.setURLEncodingEnabled(false);
        resetUrl = RequestUrls.addParam(resetUrl, "email=", emailInput);
        client.get(resetUrl, new PasswordResetResponseHandler(this.helper, this.strings, emailInput));
    }
}
