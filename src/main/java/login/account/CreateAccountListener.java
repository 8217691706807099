/*
 * Handles the create-account button. All three fields are checked and marked before any early
 * return, so every problem shows at once under a single toast. On valid input it turns loading on,
 * closes the dialog and sends a GET to createEmailAccount with the email and the Base64 password,
 * each URL-encoded by RequestUrls.addParam. The reply goes to CreateAccountResponseHandler, which
 * receives the plain password for saving.
 */
package login.account;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import java.nio.charset.StandardCharsets;

import app.locale.Localizer;
import util.RequestUrls;

/**
 * The create-account dialog's button: checks the fields as the login dialog does and asks the
 * server to create the account and mail a code; CreateAccountResponseHandler saves them.
 */
public class CreateAccountListener implements View.OnClickListener {

    public final EmailAccountHelper helper;
    public final EditText emailText;
    public final EditText passwordText;
    public final EditText repeatPasswordText;
    public final Localizer strings;
    public final android.app.AlertDialog dialog;

    public CreateAccountListener(final EmailAccountHelper helper, final EditText emailText,
                                 final EditText passwordText, final EditText repeatPasswordText,
                                 final Localizer strings, final android.app.AlertDialog dialog) {
        this.helper = helper;
        this.emailText = emailText;
        this.passwordText = passwordText;
        this.repeatPasswordText = repeatPasswordText;
        this.strings = strings;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String emailInput = this.emailText.getText().toString();
        if (!EmailAccountHelper.isValidEmail(emailInput)) {
            this.emailText.setError(this.strings.getString("InvalidEmailText"));
        }
        String passInput = this.passwordText.getText().toString();
        // Fewer than six characters fails: "abc12" (5) is marked, while "abc123" passes.
        if (passInput.length() < 6) {
            this.passwordText.setError(this.strings.getString("PasswordLengthErrorText"));
        }
        if (!passInput.equals(this.repeatPasswordText.getText().toString())) {
            this.repeatPasswordText.setError(this.strings.getString("PasswordsNotIdenticalError"));
        }
        // The errors are read back from the fields, so this test rests on what the three checks
        // above have set.
        if (this.emailText.getError() != null || this.passwordText.getError() != null
                || this.repeatPasswordText.getError() != null) {
            Toast.makeText(this.helper.activity, this.strings.getString("ToastForEmailFormErrors"),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Only reached with valid input, so an invalid form keeps the dialog open for correction.
        this.helper.setLoading(true);
        this.dialog.dismiss();

        String createUrl = RequestUrls.buildUrl(new StringBuilder(),
                "https://www.api-host.example/", "api/auth/createEmailAccount?");
        // The client uses ports 80 and 443, a 15-second timeout and no library URL encoding,
        // because addParam has already encoded each value.
        AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);
        client.setTimeout(15000);
        client.setURLEncodingEnabled(false);
        // Base64.DEFAULT ends the text with a newline, so "secret" becomes "c2VjcmV0\n" and is
        // sent as pwd=c2VjcmV0%0A.
        String base64pwd = Base64.encodeToString(passInput.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        createUrl = RequestUrls.addParam(createUrl, "email=", emailInput);
        createUrl = RequestUrls.addParam(createUrl, "&pwd=", base64pwd);
        client.get(createUrl, new CreateAccountResponseHandler(this.helper, this.strings, emailInput, passInput));
    }
}
