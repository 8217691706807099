/*
 * Drives the email sign-in screens: login, forgot-password, account-creation and code-verification
 * dialogs, plus the requests behind them. All state is shared through the activity's default
 * SharedPreferences: "email", "pwd", "conf", "hasSignedOut" and the cooldown unlock times
 * "reqVerificationTime" and "reqPasswordTime". A typical path saves the credentials from the login
 * dialog, then calls verifyStoredCredentials, whose reply leads to launchEmailLogin, the
 * verification dialog or the login error. The separate response handler classes call back into
 * setLoading, startCooldown and the show methods here to finish each request.
 */
package login.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.R;
import com.safedk.android.utils.Logger;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONObject;

import app.locale.Localizer;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import util.RequestUrls;

public class EmailAccountHelper {
    /**
     * The activity whose views, dialogs, layout inflater and preferences every method uses;
     * VerifyAccountResponseHandler also reads it to write preferences.
     */
    public Activity activity;

    public EmailAccountHelper(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts FinishAccountActivity with provider "email" and firstTimeLogin passed as the string
     * "false", not a boolean, then finishes the calling activity.
     */
    public static void launchEmailLogin(final EmailAccountHelper accountHelper) {
        Intent startIntent = new Intent(accountHelper.activity, FinishAccountActivity.class).
                putExtra("provider", "email").
                putExtra("firstTimeLogin", "false");
        safeStartActivity(accountHelper.activity, startIntent);
        accountHelper.activity.finish();
    }

    /**
     * Null gives false; otherwise the whole sequence must match the platform EMAIL_ADDRESS
     * pattern, so an empty string also fails.
     */
    public static boolean isValidEmail(CharSequence target) {
        if (target == null) return false;
        else return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * reqVerificationTime holds the unlock time written by startCooldown. A value of 0 means no
     * cooldown was ever started, so requests are allowed; otherwise they are allowed once
     * RequestUrls.currentTime() reaches the stored time.
     */
    public boolean canRequestVerification() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        long lastRequest = prefs.getLong("reqVerificationTime", 0);
        if (lastRequest == 0) return true;
        else return RequestUrls.currentTime() >= lastRequest;
    }

    /**
     * Pressing OK reopens the login form prefilled from the stored email and pwd. After a wrong
     * password, verifyStoredCredentials has already cleared pwd, so showEmailLoginDialog shows
     * both fields empty.
     */
    public void showLoginError() {
        Localizer strings = Localizer.getInstance(activity);
        AlertDialog adb = new AlertDialog.Builder(activity).create();
        adb.setTitle(strings.getString("GenericErrorTitle"));
        adb.setCancelable(false);
        adb.setMessage(strings.getString("EmailOrPasswordWrongError"));
        adb.setButton(AlertDialog.BUTTON_POSITIVE, strings.getString("OkText"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences prefs =
                                PreferenceManager.getDefaultSharedPreferences(EmailAccountHelper.this.activity);
                        String email = prefs.getString("email", "");
                        String pwd = prefs.getString("pwd", "");
                        EmailAccountHelper.this.showEmailLoginDialog(email, pwd);
                    }
                });
        adb.show();
    }

    /**
     * Builds the login dialog and wires its three buttons. Login saves the credentials and checks
     * them with the server, forgot password replaces this dialog with the reset dialog, and create
     * account replaces it with the registration dialog.
     */
    public final void showEmailLoginDialog(final String email, final String password) {
        final Localizer strings = Localizer.getInstance(this.activity);
        final android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(this.activity);
        View loginLayout = this.activity.getLayoutInflater().inflate(R.layout.mail_login_layout, null);
        Button createNewAccountButton = loginLayout.findViewById(R.id.create_new_account_button);
        Button forgotPasswordButton = loginLayout.findViewById(R.id.forgot_button);
        final Button loginButton = loginLayout.findViewById(R.id.login_button);
        final EditText emailText = loginLayout.findViewById(R.id.edit_email);
        final EditText passwordText = loginLayout.findViewById(R.id.edit_password);
        final TextView accountQuestionText = loginLayout.findViewById(R.id.text_account_create);

        createNewAccountButton.setText(strings.getString("CreateAccountButtonText"));
        loginButton.setText(strings.getString("LoginButtonText"));
        forgotPasswordButton.setText(strings.getString("ForgotPasswordButtonText"));
        emailText.setHint(strings.getString("EmailAddressPlaceholder"));
        passwordText.setHint(strings.getString("PasswordPlaceholder"));
        accountQuestionText.setText(strings.getString("AccountQuestionText"));
        // Prefills only when both values are non-empty, so a stored email with a cleared password
        // gives a blank form.
        if (!"".equals(email) && !"".equals(password)) {
            emailText.setText(email);
            passwordText.setText(password);
        }

        adb.setView(loginLayout);
        adb.setTitle(strings.getString("LoginTitle"));
        android.app.AlertDialog loginDialog = adb.create();
        loginDialog.show();

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailInput = emailText.getText().toString();
                // Both fields are checked before deciding, so an invalid email and an empty
                // password are flagged together; the branch below reads the fields' error state.
                if (!isValidEmail(emailInput)) {
                    emailText.setError(strings.getString("InvalidEmailText"));
                }
                String passInput = passwordText.getText().toString();
                if (passInput.length() == 0) {
                    passwordText.setError(strings.getString("PasswordLengthErrorText"));
                }
                if (emailText.getError() != null || passwordText.getError() != null) {
                    Toast.makeText(EmailAccountHelper.this.activity, strings.getString("ToastForEmailFormErrors"),
                            Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences.Editor editor =
                            PreferenceManager.getDefaultSharedPreferences(EmailAccountHelper.this.activity).edit();
                    editor.putString("email", emailInput);
                    editor.putString("pwd", passInput);
                    // commit() writes synchronously. This matters because verifyStoredCredentials
                    // reads email and pwd back from preferences instead of taking them as
                    // arguments.
                    editor.commit();
                    // The spinner stays up until the request's onFailure or onSuccess calls
                    // setLoading(false).
                    EmailAccountHelper.this.setLoading(true);
                    loginDialog.dismiss();
                    EmailAccountHelper.this.verifyStoredCredentials();
                }
            }
        });
        forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login dialog closes first; the reset dialog is a separate dialog prefilled
                // with the last stored email.
                loginDialog.dismiss();
                Localizer strings = Localizer.getInstance(EmailAccountHelper.this.activity);
                android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(EmailAccountHelper.this.activity);
                View resetView =
                        EmailAccountHelper.this.activity.getLayoutInflater().inflate(R.layout.mail_forgot_layout, null);
                SharedPreferences prefs =
                        PreferenceManager.getDefaultSharedPreferences(EmailAccountHelper.this.activity);
                String email = prefs.getString("email", "");
                final EditText emailText = resetView.findViewById(R.id.edit_forgot_email);
                final Button requestResetButton = resetView.findViewById(R.id.request_reset_button);
                emailText.setHint(strings.getString("EmailAddressPlaceholder"));

                SharedPreferences lastRequestPrefs =
                        PreferenceManager.getDefaultSharedPreferences(EmailAccountHelper.this.activity);
                // Same lock rule as canRequestVerification, but on reqPasswordTime, which
                // PasswordResetResponseHandler sets after a successful reset request.
                long lastRequest = lastRequestPrefs.getLong("reqPasswordTime", 0);
                boolean allowRequest = false;
                if (lastRequest == 0) allowRequest = true;
                else {
                    if (RequestUrls.currentTime() >= lastRequest) allowRequest = true;
                    else allowRequest = false;
                }

                // A locked button is disabled and labelled RequestLockedText followed by the
                // number and unit from formatRemainingTime.
                if (allowRequest == false) {
                    requestResetButton.setEnabled(false);
                    requestResetButton.setText(strings.getString("RequestLockedText")+" "+
                            EmailAccountHelper.this.formatRemainingTime("reqPasswordTime"));
                }
                else requestResetButton.setText(strings.getString("requestPasswordResetButtonText"));
                emailText.setText(email);

                adb.setView(resetView);
                adb.setTitle(strings.getString("PasswordResetTitle"));
                adb.setMessage(strings.getString("EmailPasswordResetLinkDescription"));
                android.app.AlertDialog resetDialog = adb.create();
                resetDialog.show();

                requestResetButton.setOnClickListener(new ForgotPasswordListener(
                        EmailAccountHelper.this, emailText, strings, resetDialog));
            }
        });
        createNewAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
                Localizer strings = Localizer.getInstance(EmailAccountHelper.this.activity);
                android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(EmailAccountHelper.this.activity);
                View createAccountView =
                        EmailAccountHelper.this.activity.getLayoutInflater().inflate(R.layout.mail_create_layout, null);
                final EditText emailText = createAccountView.findViewById(R.id.edit_email);
                final EditText passwordText = createAccountView.findViewById(R.id.edit_password);
                final EditText repeatPasswordText = createAccountView.findViewById(R.id.repeat_password);
                final Button createAccButton = createAccountView.findViewById(R.id.create_account_button);
                emailText.setHint(strings.getString("EmailAddressPlaceholder"));
                passwordText.setHint(strings.getString("PasswordPlaceholder"));
                repeatPasswordText.setHint(strings.getString("RepeatPasswordPlaceholder"));

                // Account creation shares the reqVerificationTime lock with the resend button of
                // the verification dialog, since both go through canRequestVerification.
                if (!EmailAccountHelper.this.canRequestVerification()) {
                    createAccButton.setEnabled(false);
                    createAccButton.setText(strings.getString("RequestLockedText")+" "+
                            EmailAccountHelper.this.formatRemainingTime("reqVerificationTime"));
                }
                else createAccButton.setText(strings.getString("CreateAccountActionButtonText"));

                adb.setView(createAccountView);
                adb.setTitle(strings.getString("CreateAccountTitle"));
                android.app.AlertDialog createAccDialog = adb.create();
                createAccDialog.show();

                createAccButton.setOnClickListener(new CreateAccountListener(EmailAccountHelper.this,
                        emailText, passwordText, repeatPasswordText, strings, createAccDialog));
            }
        });
    }

    /**
     * A non-cancelable informational dialog whose OK only closes it.
     */
    public void showMessage(final String title, final String message) {
        Localizer strings = Localizer.getInstance(this.activity);
        AlertDialog adb = new AlertDialog.Builder(this.activity).create();
        adb.setTitle(title);
        adb.setCancelable(false);
        adb.setMessage(message);
        adb.setButton(AlertDialog.BUTTON_POSITIVE, strings.getString("OkText"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                });
        adb.show();
    }

    /**
     * Shown for transport or HTTP failures of this flow's requests. Pressing OK finishes the
     * activity and then ends the whole process with System.exit(0).
     */
    public void showServerError() {
        Localizer strings = Localizer.getInstance(this.activity);
        AlertDialog adb = new AlertDialog.Builder(this.activity).create();
        adb.setTitle(strings.getString("GenericErrorTitle"));
        adb.setCancelable(false);
        adb.setMessage(strings.getString("ServerErrorText"));
        adb.setButton(AlertDialog.BUTTON_POSITIVE, strings.getString("OkText"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EmailAccountHelper.this.activity.finish();
                        System.exit(0);
                    }
                });
        adb.show();
    }

    /**
     * Subtracts the current time in milliseconds from the unlock time stored under prefKey. Above
     * 60000 ms the result is whole minutes by integer division; otherwise it is whole seconds. For
     * example, 150000 ms left gives "2" plus MinutesText, while exactly 60000 ms gives "60" plus
     * SecondsText.
     */
    public String formatRemainingTime(final String prefKey) {
        Localizer strings = Localizer.getInstance(this.activity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        long lastRequest = prefs.getLong(prefKey, 0);

        // A value of 0 means no cooldown was stored, so there is nothing to count down.
        if (lastRequest == 0) return strings.getString("AvailableSoonText");
        long timeLeft = lastRequest - new Date().getTime();
        if (timeLeft > 60000) return timeLeft / 60000+" "+ strings.getString("MinutesText");
        timeLeft = timeLeft / 1000;
        return timeLeft+" "+ strings.getString("SecondsText");
    }

    /**
     * Shows the code entry dialog for emailAddress. Confirm sends the code to verifyAccount, and
     * resend asks for a new code. Each closes the dialog and shows the spinner until its handler
     * responds.
     */
    public final void showVerificationDialog(final String emailAddress) {
        final Localizer strings = Localizer.getInstance(this.activity);
        final android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(this.activity);
        View verificationLayout =
                this.activity.getLayoutInflater().inflate(R.layout.mail_verification_layout, null);
        Button confirmButton = verificationLayout.findViewById(R.id.confirm_button);
        Button resendButton = verificationLayout.findViewById(R.id.resend_button);
        final EditText codeText = verificationLayout.findViewById(R.id.edit_code);
        codeText.setHint(strings.getString("VerificationCodePlaceholder"));
        confirmButton.setText(strings.getString("ConfirmAccountButtonText"));

        if (this.canRequestVerification() == false) {
            resendButton.setEnabled(false);
            resendButton.setText(strings.getString("RequestLockedText")+" "+
                    EmailAccountHelper.this.formatRemainingTime("reqVerificationTime"));
        }
        else resendButton.setText(strings.getString("ResendVerificationCodeButtonText"));

        adb.setView(verificationLayout);
        adb.setTitle(strings.getString("EmailVerificationTitle"));
        adb.setMessage(strings.getString("VerificationCodeSent1")+" ("+emailAddress+") "+
                strings.getString("VerificationCodeSent2"));
        final android.app.AlertDialog verificationDialog = adb.create();
        verificationDialog.show();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeText.getText().toString();
                // Only the length is checked here, so any six characters pass on to the server.
                if (code.length() != 6) codeText.setError(strings.getString("InvalidCodeError"));
                if (codeText.getError() != null) {
                    Toast.makeText(EmailAccountHelper.this.activity, strings.getString("ToastForEmailFormErrors"),
                            Toast.LENGTH_LONG).show();
                } else {
                    EmailAccountHelper.this.setLoading(true);
                    verificationDialog.dismiss();

                    Localizer localizer = Localizer.getInstance(EmailAccountHelper.this.activity);
                    String verificationUrl = RequestUrls.buildUrl(new StringBuilder(),
                            "https://www.api-host.example/", "api/auth/verifyAccount?");
                    // Each request uses a new client with a 15-second timeout and the library's
                    // URL encoding turned off, so the parameters go out as RequestUrls.addParam
                    // builds them.
                    AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);
                    client.setTimeout(15000);
                    client.setURLEncodingEnabled(false);
                    // The parameters are joined as email=...&code=...;
                    // VerifyAccountResponseHandler then either stores the confirmation or leads
                    // back to this dialog.
                    verificationUrl = RequestUrls.addParam(RequestUrls.addParam(verificationUrl, "email=", emailAddress),
                            "&code=", code);
                    client.get(verificationUrl, new VerifyAccountResponseHandler(EmailAccountHelper.this,
                            localizer));
                }
            }
        });
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs =
                        PreferenceManager.getDefaultSharedPreferences(EmailAccountHelper.this.activity);
                // Resend uses the stored email, not the emailAddress shown in the message. It does
                // nothing unless that stored value passes isValidEmail, and an empty value fails
                // there too.
                String email = prefs.getString("email", "");
                if (email != "" && isValidEmail(email)) {
                    verificationDialog.dismiss();
                    EmailAccountHelper.this.setLoading(true);
                    Localizer localizer = Localizer.getInstance(EmailAccountHelper.this.activity);
                    String requestUrl = RequestUrls.buildUrl(new StringBuilder(),
                            "https://www.api-host.example/", "api/auth/requestResendVerification?");
                    AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);
                    client.setTimeout(15000);
                    client.setURLEncodingEnabled(false);
                    requestUrl = RequestUrls.addParam(requestUrl, "email=", email);
                    // On success the handler starts the reqVerificationTime cooldown, which locks
                    // this button the next time the dialog is built.
                    client.get(requestUrl, new ResendVerificationResponseHandler(EmailAccountHelper.this,
                            localizer, email));
                }
            }
        });
    }

    /**
     * A non-cancelable result dialog. With loginAfter true, OK launches the email login; otherwise
     * it reopens the verification dialog for the stored email so the code can be entered again.
     */
    public void showResultDialog(final String title, final String message, final boolean loginAfter) {
        Localizer strings = Localizer.getInstance(this.activity);
        AlertDialog adb = new AlertDialog.Builder(this.activity).create();
        adb.setTitle(title);
        adb.setCancelable(false);
        adb.setMessage(message);
        adb.setButton(AlertDialog.BUTTON_POSITIVE, strings.getString("OkText"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (loginAfter) {
                            EmailAccountHelper.launchEmailLogin(EmailAccountHelper.this);
                        } else {
                            SharedPreferences prefs =
                                    PreferenceManager.getDefaultSharedPreferences(EmailAccountHelper.this.activity);
                            String email = prefs.getString("email", "");
                            EmailAccountHelper.this.showVerificationDialog(email);
                        }
                    }
                });
        adb.show();
    }

    /**
     * Signed in means hasSignedOut is false, email and pwd are non-empty and conf is true. A true
     * hasSignedOut returns false whatever the other values are.
     */
    public boolean isSignedIn() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        String email = prefs.getString("email", "");
        String pwd = prefs.getString("pwd", "");
        boolean hasSignedOut = prefs.getBoolean("hasSignedOut", false);
        boolean isConfirmed = prefs.getBoolean("conf", false);
        if (hasSignedOut) return false;
        else return !"".equals(pwd) && !"".equals(email) && isConfirmed == true;
    }

    /**
     * Checks the stored email and password with the server, sending the password Base64-encoded as
     * the pwd parameter. The reply decides between launching the login, showing the verification
     * dialog or showing the login error.
     */
    public void verifyStoredCredentials() {
        String loginUrl = RequestUrls.buildUrl(new StringBuilder(),
                "https://www.api-host.example/", "api/auth/checkEmailLoginCredentials?");
        AsyncHttpClient client = new AsyncHttpClient(true, 80, 443);
        client.setTimeout(15000);
        client.setURLEncodingEnabled(false);
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(this.activity);
        final String email = prefs.getString("email", "");
        String password = prefs.getString("pwd", "");
        // conf is read before the request, so the success path writes it only when it was not
        // already true.
        final boolean statusConf = prefs.getBoolean("conf", false);
        String base64pwd = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

        loginUrl = RequestUrls.addParam(loginUrl, "email=", email);
        loginUrl = RequestUrls.addParam(loginUrl, "&pwd=", base64pwd);
        client.get(loginUrl, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(final int statusCode, final Header[] headers, final Throwable throwable,
                          final JSONObject errorResponse) {
                EmailAccountHelper.this.setLoading(false);
                EmailAccountHelper.this.showServerError();
            }

            @Override
            public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
                EmailAccountHelper.this.setLoading(false);
                try {
                    // Both flags arrive as strings. Boolean.parseBoolean gives true only for
                    // "true" in any letter case, so other text counts as false, and a missing key
                    // throws into the catch below.
                    boolean loginInfoCorrect = Boolean.parseBoolean(response.getString("isCredentialCorrect"));
                    boolean isConfirmed = Boolean.parseBoolean(response.getString("isAccountConfirmed"));

                    if (loginInfoCorrect) {
                        if (isConfirmed) {
                            SharedPreferences.Editor editor = prefs.edit();
                            // conf ends up true either way, and hasSignedOut is cleared so that
                            // isSignedIn can return true.
                            if (statusConf == false) editor.putBoolean("conf", true);
                            editor.putBoolean("hasSignedOut", false);
                            editor.commit();
                            EmailAccountHelper.launchEmailLogin(EmailAccountHelper.this);
                        } else EmailAccountHelper.this.showVerificationDialog(email);
                    } else {
                        SharedPreferences.Editor editor =
                                PreferenceManager.getDefaultSharedPreferences(EmailAccountHelper.this.activity).edit();
                        // Only the password is cleared, so the email stays for the next attempt
                        // and the reopened form has no password.
                        editor.putString("pwd", "");
                        editor.commit();
                        EmailAccountHelper.this.showLoginError();
                    }
                } catch (Exception e) {
                    // A malformed reply shows the same login error, but unlike a wrong password it
                    // keeps the stored password.
                    EmailAccountHelper.this.showLoginError();
                }
            }
        });
    }

    /**
     * Stores now plus 600000 ms (10 minutes) under prefKey as the unlock time that the lock checks
     * and formatRemainingTime read.
     */
    public void startCooldown(final String prefKey) {
        long unlockTime = new Date().getTime() + (10 * 60000);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
        editor.putLong(prefKey, unlockTime);
        editor.commit();
    }

    /**
     * Swaps the progress bar with the three sign-in buttons, so the activity's layout must contain
     * all four views. INVISIBLE keeps their layout space, so the screen does not shift.
     */
    public void setLoading(boolean loading) {
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        Button facebookButton = activity.findViewById(R.id.facebook_custom_button);
        Button googleButton = activity.findViewById(R.id.google_custom_button);
        Button loginMailButton = activity.findViewById(R.id.login_mail_button);

        if(loading) {
            progressBar.setVisibility(View.VISIBLE);
            facebookButton.setVisibility(View.INVISIBLE);
            googleButton.setVisibility(View.INVISIBLE);
            loginMailButton.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            facebookButton.setVisibility(View.VISIBLE);
            googleButton.setVisibility(View.VISIBLE);
            loginMailButton.setVisibility(View.VISIBLE);
        }
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
