/*
 * Tests the sign-in screen: the language it shows from the saved code, the language chooser, the
 * no-network dialog, the terms link, and the Google and Facebook sign-in flows that hand over to
 * the account screen. Sign-in results are fed back through Robolectric's receiveResult, with
 * result intents carrying an email and id token or an access token. The account screen that
 * follows is then built from the started intent, so the test can read the login URL it loads.
 * Localizer is reset before each test, and a test that depends on the language saves it first.
 */
package com.velreria.alphaminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.security.Permission;
import java.util.Arrays;

import app.locale.Localizer;
import app.language.LanguageCodes;
import app.translations.EnglishStrings;
import app.translations.FrenchStrings;
import app.translations.GermanStrings;
import backend.BackendStandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Index of the terms text in each language's message table, the text the PrivacyPolicy view
     * shows.
     */
    private static final int TERMS = 40;

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    // Localizer is a process-wide singleton that outlives a test in Robolectric's sandbox.
    @Before
    public void reset() {
        Localizer.instance = null;
    }

    private static void saveLanguage(String code) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Language", code).commit();
    }

    /**
     * Builds the screen through to visible and drains the main looper, so Google's silent sign-in
     * has answered before the test looks.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Checks the three sign-in buttons against shown and the progress bar against the opposite, so
     * the screen is either waiting or ready, never both.
     */
    private static void assertButtonsShown(MainActivity activity, boolean shown) {
        for (int id : new int[]{R.id.login_mail_button, R.id.google_custom_button, R.id.facebook_custom_button}) {
            assertEquals(shown, shows(activity, id));
        }
        assertEquals(!shown, shows(activity, R.id.progressBar));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The FinishAccountActivity the sign-in opened: its extras, and the login page it loads.
    private static String openedAccountScreen(MainActivity activity, String provider, String firstTimeLogin)
            throws InterruptedException {
        // The intent must name FinishAccountActivity and carry provider and firstTimeLogin as
        // strings, and the sign-in screen must be finishing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(provider, next.getStringExtra("provider"));
        assertEquals(firstTimeLogin, next.getStringExtra("firstTimeLogin"));
        assertTrue(activity.isFinishing());
        // The account screen is built from that same intent, as the system would start it.
        FinishAccountActivity account = Robolectric.buildActivity(FinishAccountActivity.class, next).setup().get();
        // Waits for the config's answer, which shows the page, so that no answer outlives the test.
        for (int i = 0; i < 400 && account.webHelper.webView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(account.webHelper.webView).getLastLoadedUrl();
    }

    @Test
    public void startShowsSavedLanguageTermsAndTheButtonsOnceBothChecksAreDone() {
        saveLanguage("DE");
        // Only create runs here, so the checks below happen before Google's silent sign-in has
        // answered.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        // With German saved, the toggle's label and the terms text both come from the German
        // strings.
        assertEquals("German", text(activity, R.id.language_selector_toggle));
        assertEquals(new GermanStrings().getMessages()[TERMS], text(activity, R.id.PrivacyPolicy));
        // Facebook's check is done at once; Google's silent sign-in answers later on the main thread.
        assertButtonsShown(activity, false);

        // Starting and resuming lets the pending answer run; once both checks are done, the
        // buttons show and the screen stays open.
        controller.start().resume().visible();
        assertButtonsShown(activity, true);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedCodeThatNoBundleHasShowsEnglish() {
        // A code with no strings behind it falls back to English for both the label and the terms.
        saveLanguage("XX");
        MainActivity activity = start();
        assertEquals("English", text(activity, R.id.language_selector_toggle));
        assertEquals(new EnglishStrings().getMessages()[TERMS], text(activity, R.id.PrivacyPolicy));
    }

    @Test
    public void withoutNetworkAFixedDialogTellsSoAndItsOkEndsTheApp() {
        saveLanguage("FR");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is entry 41 of the saved language's table, and the dialog cannot be
        // cancelled, so OK is the only way out.
        assertEquals(new FrenchStrings().getMessages()[41],
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // System.exit must not stop the test JVM, so a security manager turns it into a
        // SecurityException carrying the status; checkPermission allows everything else, and the
        // manager is removed in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reached only if clicking OK did not call exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // finish was called as well as the exit the manager stopped.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingALanguageSavesItAndRelabelsButtonAndTerms() {
        MainActivity activity = start();
        Button button = activity.findViewById(R.id.language_selector_toggle);
        // The spinner opens on the current language, English here, and German is picked by its
        // index in the LanguageCodes name list.
        button.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        Spinner spinner = chooser.findViewById(R.id.language_spinner);
        assertEquals("English", spinner.getSelectedItem());
        spinner.setSelection(LanguageCodes.getLanguageNames().indexOf("German"));
        chooser.findViewById(R.id.language_confirm_button).performClick();

        // Confirming saves DE and relabels the button at once, but the terms text changes only
        // when the window regains focus.
        assertFalse(chooser.isShowing());
        assertEquals("DE", Localizer.getSavedLanguage(activity));
        assertEquals("German", button.getText().toString());
        assertEquals(new EnglishStrings().getMessages()[TERMS], text(activity, R.id.PrivacyPolicy));
        activity.onWindowFocusChanged(true);
        assertEquals(new GermanStrings().getMessages()[TERMS], text(activity, R.id.PrivacyPolicy));
    }

    @Test
    public void cancellingTheChooserKeepsTheLanguage() {
        saveLanguage("FR");
        MainActivity activity = start();
        activity.findViewById(R.id.language_selector_toggle).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ((Spinner) chooser.findViewById(R.id.language_spinner)).setSelection(0);
        chooser.cancel();

        assertFalse(chooser.isShowing());
        assertEquals("FR", Localizer.getSavedLanguage(activity));
        assertEquals("French", text(activity, R.id.language_selector_toggle));
    }

    @Test
    public void termsOpenInTheBrowser() {
        MainActivity activity = start();
        // The terms link opens a VIEW intent on the terms page.
        activity.findViewById(R.id.PrivacyPolicy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://sample-host.example/terms", intent.getDataString());
    }

    @Test
    public void googleSignInOpensTheAccountScreenWithTheIdToken() throws Exception {
        saveLanguage("EN");
        MainActivity activity = start();
        activity.findViewById(R.id.google_custom_button).performClick();
        // Google sign-in is started for a result with request code 1.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);

        // The result's id token becomes the token in the login URL, and a fresh sign-in passes
        // firstTimeLogin as true.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("email", "ann@mail.example").putExtra("idToken", "google-id-token"));
        String url = openedAccountScreen(activity, "google", "true");
        assertTrue(url, url.startsWith("https://www.tokenapp.example/login?token=google-id-token&provider=google"));
    }

    @Test
    public void googleAccountFromBeforeGoesStraightOn() {
        // The first start signs in with Google; the second start finds that account and opens the
        // account screen at once with firstTimeLogin false, finishing itself.
        MainActivity first = start();
        first.findViewById(R.id.google_custom_button).performClick();
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("email", "ann@mail.example").putExtra("idToken", "t"));

        MainActivity again = start();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals("google", next.getStringExtra("provider"));
        assertEquals("false", next.getStringExtra("firstTimeLogin"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void facebookLoginOpensTheAccountScreenAndItsTokenSkipsSignInOnTheNextStart() throws Exception {
        saveLanguage("EN");
        MainActivity activity = start();
        activity.findViewById(R.id.facebook_custom_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Facebook login uses request code 0xface and asks only for the email permission.
        assertEquals(0xface, request.requestCode);
        assertEquals(Arrays.asList("email"), request.intent.getStringArrayListExtra("permissions"));

        // The access token in the result is put into the login URL.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("access_token", "fb-token"));
        String url = openedAccountScreen(activity, "facebook", "true");
        assertTrue(url, url.startsWith("https://www.tokenapp.example/login?token=fb-token&provider=facebook"));

        // The token is still current on the next start, so the account screen opens with
        // firstTimeLogin false.
        MainActivity again = start();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals("facebook", next.getStringExtra("provider"));
        assertEquals("false", next.getStringExtra("firstTimeLogin"));
    }

    @Test
    public void cancelledOrFailedSignInLeavesTheButtons() {
        MainActivity activity = start();
        activity.findViewById(R.id.google_custom_button).performClick();
        // Each provider gets a cancelled result and an OK result with no usable data: Google's has
        // no extras, and Facebook's carries an error.
        Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(google, Activity.RESULT_OK, new Intent());
        activity.findViewById(R.id.facebook_custom_button).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(facebook, Activity.RESULT_OK, new Intent().putExtra("error", "denied"));

        // Drains every intent started; none may name a component, so the account screen was never
        // opened, and the screen stays with its buttons.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        assertFalse(activity.isFinishing());
        assertButtonsShown(activity, true);
    }
}
