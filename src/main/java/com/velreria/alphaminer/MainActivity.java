/*
 * Shows the sign-in screen and sends an already signed-in user straight on to
 * FinishAccountActivity, passing the provider name and a first-login flag. On start it checks the
 * network, then silently checks Google sign-in and the saved Facebook token. Each check that ends
 * without a session sets its flag, and showLoginButtons reveals the buttons only when both flags
 * are set and the email helper reports no sign-in. Interactive results arrive through
 * onActivityResult, and the terms text is refreshed when the window regains focus after the
 * language chooser.
 */
package com.velreria.alphaminer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.startapp.sdk.adsbase.StartAppAd;

import app.locale.LanguageChooser;
import app.locale.Localizer;
import app.language.LanguageCodes;
import app.language.Language;
import app.language.LanguageCode;
import app.network.NetworkChecker;
import app.signin.GoogleButtonListener;
import app.signin.GoogleSignInCallback;
import app.signin.GoogleSignInHelper;

import login.account.EmailAccountHelper;
import login.account.ExitClickListener;
import login.account.FacebookButtonListener;
import login.account.FacebookLoginCallback;

import java.util.Map;

public class MainActivity extends AppCompatActivity
{
    public TextView privacyPolicyText;
    public GoogleSignInHelper googleSignInHelper;
    public com.facebook.login.widget.LoginButton facebookLoginButton;

    public Button facebookButton;
    public Button googleButton;
    /**
     * Recorded at startup so that a later interactive Google sign-in can report firstTimeLogin as
     * false.
     */
    public boolean hasLastGoogleAccount = false;

    public CallbackManager callbackManager;

    public EmailAccountHelper emailAccountHelper;

    public ProgressBar progressBar;

    /**
     * Each flag is set once its provider's check has ended without a session; showLoginButtons
     * needs both.
     */
    public boolean facebookChecked = false;
    public boolean googleChecked = false;

    public boolean languageChooserShown = false;

    public Button languageButton;


    public NetworkChecker connectionChecker;


    public void showLoginButtons()
    {
        // Called after each check finishes, so the buttons appear only on the later of the two
        // calls, which also hides the progress bar.
        if(facebookChecked && googleChecked && !emailAccountHelper.isSignedIn())
        {
            progressBar.setVisibility(View.INVISIBLE);

            facebookButton.setVisibility(View.VISIBLE);
            googleButton.setVisibility(View.VISIBLE);
            findViewById(R.id.login_mail_button).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        FirebaseAnalytics.getInstance(this);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();


        Localizer localizer = Localizer.getInstance(this);


        languageButton = findViewById(R.id.language_selector_toggle);

        // The saved language code is matched against each code's enum name, and the matching
        // Language's name becomes the button text. With no match, for example when nothing is
        // saved, the label stays English.
        String savedLanguage = Localizer.getSavedLanguage(this);
        String langText = Language.English.name();

        for(Map.Entry<Language, LanguageCode> entry : LanguageCodes.codesByLanguage.entrySet())
        {
            if(entry.getValue().name().equals(savedLanguage))
            {
                langText = entry.getKey().name();
                break;
            }
        }

        languageButton.setText(langText);
        languageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                LanguageChooser.show(MainActivity.this, languageButton, null);
                // Read by onWindowFocusChanged, which refreshes the terms text once the chooser
                // closes.
                languageChooserShown = true;
            }
        });

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        facebookLoginButton = findViewById(R.id.facebook_sign_in);

        facebookButton = findViewById(R.id.facebook_custom_button);
        googleButton = findViewById(R.id.google_custom_button);
        Button mailLoginButton = findViewById(R.id.login_mail_button);

        // The sign-in buttons start invisible behind the progress bar until both provider checks
        // have run.
        facebookButton.setVisibility(View.INVISIBLE);
        googleButton.setVisibility(View.INVISIBLE);
        mailLoginButton.setVisibility(View.INVISIBLE);

        facebookButton.setOnClickListener(new FacebookButtonListener(this));

        connectionChecker = new NetworkChecker(this);
        emailAccountHelper = new EmailAccountHelper(this);
        privacyPolicyText = findViewById(R.id.PrivacyPolicy);

        Localizer termsLocalizer = Localizer.getInstance(this);
        privacyPolicyText.setText(termsLocalizer.getString("TermsAgreementText"));



        // Without a network only an exit dialog is shown. None of the provider checks run, so the
        // buttons stay hidden and callbackManager is never created.
        if(!connectionChecker.isNetworkAvailable())
        {
            String msg = localizer.getString("InternetConnectionErrorText");

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Error");
            alertDialog.setCancelable(false);
            alertDialog.setMessage(msg);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new ExitClickListener(this));
            alertDialog.show();
        }
        else
        {
            if(emailAccountHelper.isSignedIn())
            {
                // A stored email account is verified here. showLoginButtons keeps the buttons
                // hidden while the helper reports it signed in.
                emailAccountHelper.verifyStoredCredentials();
            }

            googleSignInHelper = new GoogleSignInHelper();

            GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail();
            // Requesting the ID token is what makes getIdToken return a value when
            // FinishAccountActivity builds its Google login URL.
            googleSignInHelper.signInOptions = optionsBuilder.requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestProfile().build();
            // enableAutoManage ties the client's connection to this activity's lifecycle, and the
            // helper is passed as the listener for connection failures.
            googleSignInHelper.apiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, googleSignInHelper)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInHelper.signInOptions).build();

            // Silent sign-in either completes at once from cached credentials or returns a pending
            // result, which GoogleSignInCallback handles later.
            googleSignInHelper.pendingResult = Auth.GoogleSignInApi.silentSignIn(googleSignInHelper.apiClient);

            if(googleSignInHelper.pendingResult.isDone())
            {
                GoogleSignInAccount lastAccount = GoogleSignIn.getLastSignedInAccount(this);

                // An immediate success moves on to FinishAccountActivity as a returning Google
                // user. It returns early, skipping the Facebook check and the callback setup.
                if(googleSignInHelper.pendingResult.get().isSuccess())
                {
                    startActivity(new Intent(this, FinishAccountActivity.class).putExtra("provider", "google").putExtra("firstTimeLogin", "false"));
                    finish();
                    return;
                }
                else
                {
                    // A failed silent sign-in can still leave a last account on the device. That
                    // makes a later interactive sign-in count as not the first.
                    if (lastAccount != null)
                    {
                        hasLastGoogleAccount = true;
                    }

                    googleChecked = true;
                    showLoginButtons();
                }
            }
            else
            {
                googleSignInHelper.pendingResult.setResultCallback(new GoogleSignInCallback(googleSignInHelper, this, this));
            }


            googleButton.setOnClickListener(new GoogleButtonListener(googleSignInHelper, this, 1));

            facebookLoginButton.setReadPermissions("email");
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // A token counts only if it exists and has not expired. On success this moves on with
            // provider facebook, but with no early return, so the callback registration below
            // still runs.
            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

            if(isLoggedIn)
            {
                startActivity(new Intent(this, FinishAccountActivity.class).putExtra("provider", "facebook").putExtra("firstTimeLogin", "false"));
                finish();
            }
            else
            {
                facebookChecked = true;
                showLoginButtons();
            }


            // Callback registration
            callbackManager = CallbackManager.Factory.create();

            // Facebook login results reach FacebookLoginCallback through callbackManager, which
            // onActivityResult feeds.
            LoginManager manager = LoginManager.getInstance();
            FacebookLoginCallback facebookCallback = new FacebookLoginCallback(this);
            manager.registerCallback(callbackManager, facebookCallback);
        }


        mailLoginButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(emailAccountHelper.activity);

                String email = prefs.getString("email", "");
                String pwd = prefs.getString("pwd", "");
                boolean hasConfirmedCredentials = prefs.getBoolean("conf", false);

                // The stored credentials decide which dialog opens. If either field is empty, a
                // blank login opens; a confirmed pair opens it prefilled; an unconfirmed pair
                // opens verification for the stored email.
                if("".equals(email) || "".equals(pwd))
                {
                    emailAccountHelper.showEmailLoginDialog("", "");
                }
                else if(hasConfirmedCredentials)
                {
                    emailAccountHelper.showEmailLoginDialog(email, pwd);
                }
                else
                {
                    emailAccountHelper.showVerificationDialog(email);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // callbackManager sees every result first; request code 1 is then read as the Google
        // sign-in result.
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the activity result to the login manager

        callbackManager.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1)
        {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);


            if (result.isSuccess()) {
                // firstTimeLogin is true only when startup found no earlier Google account on the
                // device.
                String firstTimeLogin = hasLastGoogleAccount ? "false" : "true";
                startActivity(new Intent(this, FinishAccountActivity.class).putExtra("provider", "google").putExtra("firstTimeLogin", firstTimeLogin));
                finish();
            }
        }
    }

    public void sendToTermsAndConditions(View v)
    {
        // Opens the terms page in whatever app handles ACTION_VIEW for this URI.
        Uri uri = Uri.parse("http://sample-host.example/terms");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The chooser takes focus from the window. When focus returns after it was shown, the
        // terms text is reloaded in the possibly changed language, and the flag is cleared so
        // later focus changes skip this step.
        if(hasFocus && languageChooserShown)
        {
            languageChooserShown = false;
            Localizer localizer = Localizer.getInstance(this);
            privacyPolicyText.setText(localizer.getString("TermsAgreementText"));
        }
    }
}
