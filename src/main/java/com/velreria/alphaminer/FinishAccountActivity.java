/*
 * Completes sign-in by loading account pages in a WebView after a provider has been picked on
 * MainActivity. onCreate configures the WebView and keeps it hidden, asks for the exact-alarm
 * permission if it is missing, and makes sure a language is saved. It then fetches a Firebase push
 * token and builds a login URL for Google, Facebook or email. In parallel it requests a remote
 * config, handing this activity to the response handler. checkAppVersion and parseIdList take
 * config values: the first reveals the page or forces an update or an exit, and the second sets
 * the ad-provider order before building the AdManager.
 */
package com.velreria.alphaminer;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.mediationsdk.IronSource;

import app.ads.manager.AdManager;
import app.ads.provider.ActivityHolder;
import app.callbacks.LanguageCallback;
import app.config.AdProviderOrder;
import app.locale.LanguageChooser;
import app.locale.Localizer;
import app.language.LanguageCode;
import app.network.NetworkChecker;
import app.webview.AlphaWebViewClient;
import app.webview.LongClickListener;
import app.webview.WebPageController;

import com.loopj.android.http.AsyncHttpClient;

import login.account.ConfigResponseHandler;
import login.account.Tracker;
import login.account.UpdateClickListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FinishAccountActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, ActivityHolder
{
    public static final int DEFAULT_CODE = 0;

    /**
     * Set by the first BACK press and cleared 2000 ms later. A second press while it is set runs
     * the normal back behaviour and leaves.
     */
    public boolean backPressedOnce = false;

    public WebPageController webHelper;
    public NetworkChecker networkChecker;

    public Tracker tracker;
    public AdManager adManager;

    @Override
    public void onBackPressed()
    {
        if (backPressedOnce)
        {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this,"Press BACK again to exit",Toast.LENGTH_SHORT).show();

        // The reset runs on the main looper, the same thread that delivers onBackPressed, so the
        // flag is only touched from one thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable from setup, checked or not, is rethrown unchanged through sneakyThrow, so
        // the activity fails with the original exception rather than a wrapper.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_finish_account);
            networkChecker = new NetworkChecker(this);
            tracker = new Tracker(this);


            FinishAccountActivity activity = this;

            WebView webView = findViewById(R.id.webview);

            webHelper = new WebPageController(webView, this, tracker, networkChecker);

            // The wrapper, not the activity itself, is what the web client receives.
            ActivityWrapper activityHolder = new ActivityWrapper(this);

            webView.getSettings().setJavaScriptEnabled(true);
            webHelper.webView.getSettings().setSupportZoom(true);
            webHelper.webView.getSettings().setDomStorageEnabled(true);
            webHelper.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            String userAgent = webHelper.webView.getSettings().getUserAgentString();
            // Appends a fixed bracketed tag to the stock user agent, so every request from this
            // WebView carries it.
            webHelper.webView.getSettings().setUserAgentString(userAgent + " [APP_TOKEN_PLACEHOLDER,1.0]");
            webHelper.webView.setOnLongClickListener(new LongClickListener(webHelper));
            webHelper.webView.setLongClickable(false);
            webHelper.webView.setHapticFeedbackEnabled(false);
            webHelper.webView.setWebViewClient(new AlphaWebViewClient(webHelper, activityHolder));

            //Hidden until the app version has been checked
            webHelper.webView.setVisibility(View.GONE);


            // Both extras are read from getExtras() with no null check, so the starting intent
            // must carry a bundle. Either value may still be null, and a null provider makes
            // loginWithProvider detect the provider itself.
            String provider = getIntent().getExtras().getString("provider");
            String firstTimeLogin = getIntent().getExtras().getString("firstTimeLogin");

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            // canScheduleExactAlarms exists only from API 31, and the && short-circuits so older
            // devices never call it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms())
            {
                // Exact alarms are a special permission: only the system's settings screen grants it
                DialogInterface.OnClickListener positiveButton = (dialog, which) ->
                {
                    // Request code 6053 is matched in onActivityResult when the user comes back
                    // from the settings screen.
                    startActivityForResult(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:" + getPackageName())), 6053);
                };

                // Cancel only closes the dialog. Showing it does not block the steps below, so
                // login continues either way.
                new AlertDialog.Builder(this).setMessage("In order to receive notifications you need to allow this permission. Without it you may miss important updates from us.")
                        .setPositiveButton("Ok", positiveButton)
                        .setNegativeButton("Cancel", null)
                        .create().show();
            }

            // Login waits until a language is chosen so that getLanguageQuery can add it to the
            // URL. Cancelling the chooser saves English before logging in.
            if(Localizer.isLanguageUnset(activity))
            {
                LanguageChooser.show(this, null, new LanguageCallback()
                {
                    @Override
                    public void onLanguageSelected(String languageId)
                    {
                        activity.fetchPushTokenAndLogin(provider, firstTimeLogin);
                    }

                    @Override
                    public void onCancelled()
                    {
                        Localizer.saveLanguage(LanguageCode.EN, activity);
                        activity.fetchPushTokenAndLogin(provider, firstTimeLogin);
                    }
                });
            }
            else
            {
                activity.fetchPushTokenAndLogin(provider, firstTimeLogin);
            }

            // The config request runs alongside login, with a 15000 ms (15 s) timeout, using ports
            // 80 and 443 for http and https.
            String configUrl = "https://www.sample-host.example/" + "api/RemoteAppConfig/getRemoteAndroidConfigV2";
            AsyncHttpClient configClient = new AsyncHttpClient(true, 80, 443);
            configClient.setTimeout(15000);
            configClient.get(configUrl, new ConfigResponseHandler(activity));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    //region Checks and verifications
    public static void checkAppVersion(FinishAccountActivity activity, double version)
    {
        Localizer localizer = Localizer.getInstance(activity);

        // Only exactly 2.1 reveals the page. Above it, an update dialog appears that back or an
        // outside tap cannot dismiss; below it, the maintenance message ends the app through
        // showFatalErrorDialog. For example, 2.2 asks for an update, 2.0 shows maintenance and 2.1
        // shows the WebView.
        if(version > 2.1)
        {
            String msg = localizer.getString("UpdateRequiredText_Update");
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setTitle(localizer.getString("UpdateRequiredTitle"));
            alertDialog.setCancelable(false);
            alertDialog.setMessage(msg);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, localizer.getString("OkText"), new UpdateClickListener(activity));
            alertDialog.show();
        }

        else if(version < 2.1)
        {
            String msg = localizer.getString("UpdateRequiredText_Maintenance");
            activity.showFatalErrorDialog(msg);
        }
        else
        {
            activity.webHelper.webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses a slash-separated list such as 3/1/2 into [3, 1, 2] and installs it as
     * AdProviderOrder.order. If any part fails to parse, or the string is null, the whole list is
     * dropped and the current order is kept. An empty string also fails, because splitting it
     * yields one empty part. The AdManager is built after the order is settled, whichever path was
     * taken.
     */
    public static void parseIdList(FinishAccountActivity activity, String idListString)
    {
        ArrayList<Integer> list = new ArrayList<>();

        try{
            String[] idStrings = idListString.split("/");

            for(int i = 0; i < idStrings.length; i++){
                int provider = Integer.parseInt(idStrings[i]);
                list.add(provider);
            }
        }
        catch(Exception e)
        {
            list = AdProviderOrder.order;
        }

        // Guards against installing an empty list: a lone slash splits into no parts, leaving the
        // list empty and the old order in place. On the fallback path, list already is the current
        // order, so the assignment changes nothing.
        if(list.size() > 0)
        {
            AdProviderOrder.order = list;
        }

        activity.adManager = new AdManager(activity);
    }
    //endregion

    //region Login logic
    public static void loginWithProvider(FinishAccountActivity activity, String provider, String firstTimeLogin, String fcmToken)
    {
        // Each known provider name goes to its login method. An unrecognised name matches no case,
        // and nothing is loaded.
        if(provider != null)
        {
            switch (provider) {
                case "facebook":
                    activity.loginWithFacebook(firstTimeLogin, fcmToken);
                    break;
                case "google":
                    activity.loginWithGoogle(firstTimeLogin, fcmToken);
                    break;
                case "email":
                    activity.loginWithEmail(fcmToken);
                    break;
            }
        }
        else //If provider name was not passed, check which provider was used for sign in
        {
            // Without a name, a last signed-in Google account takes priority over an active
            // Facebook token.
            GoogleSignInAccount googleAccount = GoogleSignIn.getLastSignedInAccount(activity);

            if(googleAccount != null)
            {
                activity.loginWithGoogle(firstTimeLogin, fcmToken);
            }
            else if(AccessToken.isCurrentAccessTokenActive())
            {
                activity.loginWithFacebook(firstTimeLogin, fcmToken);
            }
            else
            {
                //Not signed in with Google or Facebook: go back to the main screen
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    public final void fetchPushTokenAndLogin(String provider, String firstTimeLogin)
    {
        // Login runs inside the completion listener, so it starts only after the token request
        // settles, whether it succeeded or failed.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task)
            {
                // A failed token request passes an empty string, so the login URL then carries
                // FirebaseFCMToken with no value.
                if (task.isSuccessful())
                {
                    // Get new FCM registration token
                    String pushToken = task.getResult();
                    FinishAccountActivity.loginWithProvider(FinishAccountActivity.this, provider, firstTimeLogin, pushToken);
                }
                else
                {
                    //If failed to get push token, log in without it
                    FinishAccountActivity.loginWithProvider(FinishAccountActivity.this, provider, firstTimeLogin, "");
                }
            }
        });
    }

    public final void loginWithEmail(String firebaseFCMToken)
    {
        // Missing preference keys give empty strings, which are still sent.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String email = prefs.getString("email", "");
        String passwordBase64 = prefs.getString("pwd", "");

        // The stored pwd value is Base64-encoded with Base64.DEFAULT, which ends the output with a
        // newline, then percent-encoded below. For a stored value ab, the bytes 0x61 0x62 give
        // YWI= plus a newline, sent as YWI%3D%0A.
        passwordBase64 = Base64.encodeToString(passwordBase64.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

        // Only the email and password pass through Uri.encode; the push token is appended as it
        // is.
        String url = "https://www.tokenapp.example/" + "loginEmail?email=" + Uri.encode(email) + "&pwd=" + Uri.encode(passwordBase64) + "&FirebaseFCMToken=" + firebaseFCMToken;
        // getLanguageQuery may return an empty string, in which case the URL ends with a bare
        // ampersand.
        url = url + "&" + getLanguageQuery();
        webHelper.loadUrl(url);
    }

    public final void loginWithFacebook(String firstTimeLogin, String firebaseFCMToken)
    {
        // Requires a current Facebook access token. loginWithProvider gets here either by name or
        // after checking that a token is active. The token and the first-login flag are appended
        // without encoding.
        AccessToken account = AccessToken.getCurrentAccessToken();
        String url = "https://www.tokenapp.example/" + "login?token=" + account.getToken() + "&provider=facebook&isFirstLogin=" + firstTimeLogin + "&FirebaseFCMToken=" + firebaseFCMToken;
        url = url + "&" + getLanguageQuery();
        webHelper.loadUrl(url);
    }

    public final void loginWithGoogle(String firstTimeLogin, String firebaseFCMToken)
    {
        // Requires a last signed-in Google account; its ID token goes into the URL unencoded.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        String url = "https://www.tokenapp.example/" + "login?token=" + account.getIdToken() + "&provider=google&isFirstLogin=" + firstTimeLogin + "&FirebaseFCMToken=" + firebaseFCMToken;
        url = url + "&" + getLanguageQuery();
        webHelper.loadUrl(url);
    }
    //endregion

    public final void showFatalErrorDialog(String msg)
    {
        Localizer localizer = Localizer.getInstance(this);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(localizer.getString("GenericErrorTitle"));
        // Back and outside taps cannot dismiss the dialog, so OK is the only way out. OK finishes
        // the activity and then ends the whole process with System.exit(0).
        alertDialog.setCancelable(false);
        alertDialog.setMessage(msg);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, localizer.getString("OkText"),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        finish();
                        System.exit(0);
                    }
                });

        alertDialog.show();
    }

    public final String getLanguageQuery()
    {
        // With no saved language the query is empty. Otherwise the saved code is lowercased, so a
        // saved EN would give lang=en.
        if(Localizer.isLanguageUnset(this))
        {
            return "";
        }
        else
        {
            return "lang=" + Localizer.getSavedLanguage(this).toLowerCase();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Writes the WebView's back/forward history into the same bundle as the activity state.
        webHelper.webView.saveState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions, grantResults);

        // Only request 6053, the exact-alarm request, is handled. An empty grantResults array is
        // ignored, and a grant shows nothing.
        if (requestCode == 6053) {
            if (grantResults.length > 0) {
                boolean granted = grantResults[0]
                        == PackageManager.PERMISSION_GRANTED;

                if (!granted)
                    Toast.makeText(FinishAccountActivity.this, "You will not receive any important notifications.", Toast.LENGTH_LONG).show();
            }
        }

    }

    // Back from the settings screen: answered as the permission request, still not allowed being a refusal
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6053) {
            // This branch is only reached after the settings screen was opened on API 31 or later,
            // where canScheduleExactAlarms exists. The live state is turned into a one-entry grant
            // array so the denial toast logic above is reused.
            boolean allowed = ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).canScheduleExactAlarms();
            onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.SCHEDULE_EXACT_ALARM},
                    new int[]{allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // IronSource is told about each resume and pause so its SDK follows this activity's
        // lifecycle.
        IronSource.onResume(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        IronSource.onPause(this);
    }

    // Hands the activity to the web client, which reaches it through the field
    public static final class ActivityWrapper implements ActivityHolder
    {
        public final FinishAccountActivity activity;

        public ActivityWrapper(FinishAccountActivity activity)
        {
            this.activity = activity;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. At
        // the call site T is inferred as RuntimeException, letting onCreate throw checked
        // exceptions without declaring them.
        throw (T) thrown;
    }
}
