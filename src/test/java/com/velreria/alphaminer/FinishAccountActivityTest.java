/*
 * Tests the account screen that follows sign-in: the remote config's version check and the dialogs
 * it leads to, how the mediation list sets the ad provider order, the login URL built from saved
 * credentials, provider and language, the first-run language chooser, the exact-alarm dialog and
 * the double back press. A test picks the backend's config answer by pointing a system property at
 * a JSON file in a temporary folder, then opens the screen and runs the main looper until the
 * answer has been handled. The static helpers open, prefs and idleUntil also serve the WebView
 * client tests.
 */
package com.velreria.alphaminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.function.BooleanSupplier;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.Auth;

import app.ads.pangle.PangleRewardedAd;
import app.config.AdProviderOrder;
import app.locale.Localizer;
import backend.BackendStandIn;
import global.AppState;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinishAccountActivityTest {

    /**
     * Holds the JSON files written by answer; JUnit removes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    // The config file a test chose is not left to the next test class.
    @AfterClass
    public static void defaultConfig() {
        System.clearProperty("backend.remoteConfig");
    }

    // Static state outlives a test in Robolectric's sandbox: each test starts from a signed-in user
    // with English saved and exact alarms allowed, against the default config.
    @Before
    public void reset() {
        System.clearProperty("backend.remoteConfig");
        Localizer.instance = null;
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        prefs().edit().clear().putString("Language", "EN").commit();
    }

    /**
     * Default shared preferences of the Robolectric application, where language, credentials and
     * flags such as hasSignedOut are kept.
     */
    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    // Opens the account screen as the sign-in screen does.
    public static FinishAccountActivity open(String provider) {
        // firstTimeLogin is passed as the string "false", and for a null provider the extra is
        // left out, so the screen falls back to the signed-in account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishAccountActivity.class)
                .putExtra("firstTimeLogin", "false");
        if (provider != null) {
            intent.putExtra("provider", provider);
        }
        // setup takes the activity through create, start, resume and visible, so its start-up work
        // has run when this returns.
        return Robolectric.buildActivity(FinishAccountActivity.class, intent).setup().get();
    }

    // Lets the main looper run (the backend's answer arrives on it) until done holds.
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds, before the final assert fails the test.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void answer(String json) throws Exception {
        // The property names a file whose JSON becomes the config; a path to a file that does not
        // exist makes the call fail.
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.remoteConfig", file.getPath());
    }

    /**
     * Dialogs from the version check appear only once the config answer arrives, so this waits for
     * one instead of reading at once.
     */
    private static Dialog awaitDialog() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // The message text sits in the view that AlertDialog keeps under android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void versionOfTheAppShowsTheWebView() throws Exception {
        // The WebView stays hidden until the default config has answered, then shows with no
        // dialog.
        FinishAccountActivity activity = open("email");
        assertEquals(View.GONE, activity.webHelper.webView.getVisibility());
        idleUntil(() -> activity.webHelper.webView.getVisibility() == View.VISIBLE);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void higherVersionAsksForTheUpdateOnTheStore() throws Exception {
        // A version higher than the app's, even with a leading v, asks for the update; the
        // positive button opens the app's store page and ends the screen, and the WebView never
        // shows.
        answer("{\"version\":\"v2.2\",\"adMediationList\":\"6\"}");
        FinishAccountActivity activity = open("email");
        AlertDialog dialog = (AlertDialog) awaitDialog();
        assertEquals("Your app is outdated, please update it on the store to continue!", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.velreria.alphaminer",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.webHelper.webView.getVisibility());
    }

    @Test
    public void lowerVersionShowsMaintenance() throws Exception {
        answer("{\"version\":\"2.0\",\"adMediationList\":\"6\"}");
        FinishAccountActivity activity = open("email");
        assertEquals("We are under maintenance. Please come back a bit later.", message(awaitDialog()));
        assertEquals(View.GONE, activity.webHelper.webView.getVisibility());
    }

    @Test
    public void failedCallOrMissingVersionShowsTheGenericError() throws Exception {
        String generic = "An error occurred while processing your request. Please try again later.";
        // Pointing at a file that was never written makes the config call fail.
        System.setProperty("backend.remoteConfig", new File(folder.getRoot(), "missing.json").getPath());
        open("email");
        assertEquals(generic, message(awaitDialog()));

        // Forgets the first dialog, so awaitDialog waits for the one the second screen opens.
        ShadowDialog.reset();
        // A missing version key gives the same generic error, yet the mediation list in the same
        // answer still sets the order to 6 then 1.
        answer("{\"adMediationList\":\"6/1\"}");
        FinishAccountActivity activity = open("email");
        assertEquals(generic, message(awaitDialog()));
        // The rest of the answer still counts.
        idleUntil(() -> activity.adManager != null);
        assertEquals(Arrays.asList(6, 1), AdProviderOrder.order);
    }

    @Test
    public void mediationListSetsTheProviderOrder() throws Exception {
        FinishAccountActivity activity = open("email");
        idleUntil(() -> activity.adManager != null);
        // The default config gives the order 5, 6, 3, 1, with one provider built for each code.
        assertEquals(Arrays.asList(5, 6, 3, 1), AdProviderOrder.order);
        assertEquals(4, activity.adManager.providers.size());
        assertEquals(Arrays.asList("mining", "lootbox", "profile", "stats", "walletPartnerApps", "signout"),
                AppState.allowedRedirectSegments);

        // A list that doesn't parse keeps the order there was.
        answer("{\"version\":\"2.1\",\"adMediationList\":\"6/x\"}");
        // The part x is not a number, so the whole list is dropped instead of keeping 6.
        FinishAccountActivity second = open("email");
        idleUntil(() -> second.adManager != null);
        assertEquals(Arrays.asList(5, 6, 3, 1), AdProviderOrder.order);

        // A code no provider has is kept in the order but builds no provider.
        answer("{\"version\":\"2.1\",\"adMediationList\":\"4/6\"}");
        FinishAccountActivity third = open("email");
        idleUntil(() -> third.adManager != null);
        assertEquals(Arrays.asList(4, 6), AdProviderOrder.order);
        assertEquals(1, third.adManager.providers.size());
        assertTrue(third.adManager.providers.get(0) instanceof PangleRewardedAd);
    }

    @Test
    public void emailLoginPageCarriesPasswordPushTokenAndLanguage() throws Exception {
        // The plus and at signs and the password's characters exercise the encoding, and German
        // saved gives lang=de in lowercase.
        prefs().edit().putString("email", "ann+1@mail.example").putString("pwd", "pa>ss?")
                .putString("Language", "DE").commit();
        // Address and Base64 password ("cGE+c3M/" and a newline) are URL-encoded. The push token is
        // empty: Firebase Messaging has no server here.
        assertEquals("https://www.tokenapp.example/loginEmail?email=ann%2B1%40mail.example&pwd=cGE%2Bc3M%2F%0A"
                + "&FirebaseFCMToken=&lang=de", loginPage("email"));
    }

    @Test
    public void withoutSavedLanguageTheChooserComesFirstAndSkippingSavesEnglish() throws Exception {
        // With no language saved, the chooser opens before anything loads, and the WebView stays
        // empty even after the looper runs.
        prefs().edit().remove("Language").commit();
        FinishAccountActivity activity = open("email");
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull(chooser.findViewById(R.id.language_spinner));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity.webHelper.webView).getLastLoadedUrl());

        // Cancelling saves EN, and only then is the login page loaded.
        chooser.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EN", prefs().getString("Language", ""));
        assertTrue(shadowOf(activity.webHelper.webView).getLastLoadedUrl().endsWith("&FirebaseFCMToken=&lang=en"));
    }

    @Test
    public void withoutExactAlarmsADialogAsksAndARefusalShowsAToast() throws Exception {
        // With exact alarms refused, the screen opens with the permission dialog, whose positive
        // button starts the system settings screen for this package for a result.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        FinishAccountActivity activity = open("email");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(dialog).startsWith("In order to receive notifications"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the settings screen can allow exact alarms; coming back without them is a refusal.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.intent.getAction());
        assertEquals("package:com.velreria.alphaminer", settings.intent.getDataString());
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("You will not receive any important notifications.", ShadowToast.getTextOfLatestToast());
        // The config it asked for arrives here, not in the next test.
        idleUntil(() -> activity.adManager != null);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        FinishAccountActivity activity = open("email");
        // The first press only shows a toast; after more than two seconds the next press counts as
        // a first press again, and a press right after that one leaves.
        activity.onBackPressed();
        assertEquals("Press BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the screen, runs posted work once, and returns the URL the WebView was given, or null
     * if none.
     */
    private static String loginPage(String provider) {
        FinishAccountActivity activity = open(provider);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webHelper.webView).getLastLoadedUrl();
    }

    @Test
    public void withoutProviderTheSignedInAccountDecides() {
        // With no provider extra and nobody signed in, no page loads and the sign-in screen is
        // started instead.
        FinishAccountActivity activity = open(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity.webHelper.webView).getLastLoadedUrl());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A current Facebook token makes Facebook the provider, with the token in the URL and
        // isFirstLogin false from the extra.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", new Date(System.currentTimeMillis() + 60000)));
        assertEquals("https://www.tokenapp.example/login?token=fb-token&provider=facebook"
                + "&isFirstLogin=false&FirebaseFCMToken=&lang=en", loginPage(null));

        // With a Google account signed in as well, Google wins over the Facebook token that is
        // still set.
        Auth.GoogleSignInApi.getSignInResultFromIntent(new Intent().putExtra("email", "bo@mail.example")
                .putExtra("idToken", "google-id-token"));
        assertTrue(loginPage(null).contains("?token=google-id-token&provider=google"));
    }
}
