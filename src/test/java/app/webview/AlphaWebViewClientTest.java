/*
 * Drives the WebViewClient that the account screen installs on its WebView. The tests feed it page
 * loads, resource loads and load errors by hand, then check what the app does in answer: ads
 * taken, alarms and notifications, intents started, toasts and dialogs, and the URL the WebView is
 * sent back to. Each test opens a fresh FinishAccountActivity through FinishAccountActivityTest's
 * helpers, waits until its ad manager exists, and takes the client from Robolectric's shadow of
 * the WebView. visit imitates a page being shown and then drains the main looper, so a test that
 * depends on a reaction must go through it or idle the looper itself.
 */
package app.webview;

import static com.velreria.alphaminer.FinishAccountActivityTest.idleUntil;
import static com.velreria.alphaminer.FinishAccountActivityTest.open;
import static com.velreria.alphaminer.FinishAccountActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Spinner;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.MainActivity;
import com.velreria.alphaminer.R;

import java.lang.reflect.Proxy;
import java.util.Date;

import app.ads.manager.AdManager;
import app.config.AdProviderOrder;
import app.locale.Localizer;
import backend.BackendStandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AlphaWebViewClientTest {

    /**
     * Base of the web app; each in-app URL the tests load or expect, such as the lootbox page with
     * its lang query, is built on it.
     */
    private static final String WEB = "https://www.tokenapp.example/";

    private FinishAccountActivity activity;
    private WebView webView;
    private WebViewClient client;

    /**
     * BackendStandIn.start runs once, before the first screen of the class opens; the screen's
     * config request is answered through it.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void openAccountScreen() throws Exception {
        // Clearing the property falls back to the default config, so a file chosen in another test
        // class does not reach these tests.
        System.clearProperty("backend.remoteConfig");
        Localizer.instance = null;
        // With exact alarms refused, the screen first opens a permission dialog, which would add
        // to the dialog count the language test checks.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Both ad flags start ready; the lootbox tests check which one a URL turns false.
        AdManager.rewardedReady = true;
        AdManager.interstitialReady = true;
        // English is saved, so no language chooser opens and the pages the client reloads carry
        // lang=en.
        prefs().edit().clear().putString("Language", "EN").commit();
        activity = open("email");
        // adManager is set only once the config answer has been handled, and waiting for it keeps
        // that answer from arriving during a later test.
        idleUntil(() -> activity.adManager != null);
        webView = activity.webHelper.webView;
        // The shadow only records loads, so the client's callbacks are called on it directly
        // instead of through real page loading.
        client = shadowOf(webView).getWebViewClient();
    }

    // The web app shows the page; the WebView then reports the page's own load and each resource it loads.
    private void visit(String page) {
        webView.loadUrl(page);
        // The page is reported first and a script after it, so tests can show that a page's
        // reaction happens once and not once per resource.
        client.onLoadResource(webView, page);
        client.onLoadResource(webView, WEB + "app.js");
        // Draining the main looper lets any work the client posted run before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The last URL given to loadUrl, which is where the client sent the WebView after handling a
     * page.
     */
    private String shownUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Takes the next intent the activity started off Robolectric's queue, or gives null when none
     * is left, so each call consumes one.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void lootboxShowAdShowsARewardedAdOncePerCooldown() throws Exception {
        // showad takes the rewarded ad, turning its ready flag off, and reloads the lootbox page
        // in the saved language.
        visit(WEB + "lootbox/showad");
        assertFalse(AdManager.rewardedReady);
        assertEquals(WEB + "lootbox?lang=en", shownUrl());
        // No provider has an ad here: the waterfall runs out and says so.
        idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("An error occurred while processing your request. Please try again later.",
                ShadowToast.getTextOfLatestToast());

        // Within the cooldown the page is reloaded without another ad.
        visit(WEB + "lootbox/showad");
        // The pause and idle give a second waterfall the room the first one needed to report; the
        // count staying at one shows none was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(WEB + "lootbox?lang=en", shownUrl());
    }

    @Test
    public void collectLootBoxHasItsOwnCooldown() {
        // Only loadUrl, without visit: collectLootBox comes in as a resource of the lootbox page,
        // and the flags change without the looper being run.
        webView.loadUrl(WEB + "lootbox");
        client.onLoadResource(webView, WEB + "api/collectLootBox");
        // The interstitial is taken while the rewarded ad stays ready, so this cooldown is
        // separate from the showad one.
        assertFalse(AdManager.interstitialReady);
        assertTrue(AdManager.rewardedReady);
    }

    @Test
    public void remindersAreScheduledAndPostedInTheSavedLanguage() {
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // German is saved after the screen opened, and Localizer is cleared so the next lookup
        // reads the new choice; the notifications must follow it.
        prefs().edit().putString("Language", "DE").commit();
        Localizer.instance = null;

        visit(WEB + "mining/startedWorking");
        ShadowAlarmManager.ScheduledAlarm mining = alarms.peekNextScheduledAlarm();
        // The alarm is due MINING_COOLDOWN after now; the 5000 ms delta covers the time between
        // scheduling and this check.
        assertEquals(System.currentTimeMillis() + AdProviderOrder.MINING_COOLDOWN, mining.triggerAtTime, 5000);
        alarms.fireAlarm(mining);
        shadowOf(Looper.getMainLooper()).idle();
        // Mining reminders are posted under notification id 1, lootbox ones under 3 and boost ones
        // under 2.
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals("Bergbausitzung beendet!", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Anmelden, um eine neue Sitzung zu starten.", posted.extras.getString(Notification.EXTRA_TEXT));
        // The mining reminder schedules itself again.
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Removing the rescheduled mining alarm leaves the lootbox alarm as the next one peeked
        // below.
        alarms.getNextScheduledAlarm();

        visit(WEB + "lootbox/lootboxOpenedTrigger");
        ShadowAlarmManager.ScheduledAlarm lootbox = alarms.peekNextScheduledAlarm();
        assertEquals(System.currentTimeMillis() + AdProviderOrder.LOOTBOX_COOLDOWN, lootbox.triggerAtTime, 5000);
        alarms.fireAlarm(lootbox);
        shadowOf(Looper.getMainLooper()).idle();
        posted = shadowOf(notifications).getNotification(3);
        assertEquals("Eine Beutekiste ist verfügbar!", posted.extras.getString(Notification.EXTRA_TITLE));
        // Unlike the mining reminder, the lootbox reminder does not schedule itself again.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // The boost reminder is sent straight to AlarmReceiver with its type and channel extras,
        // and it is checked under id 2.
        activity.sendBroadcast(new Intent(activity, com.velreria.alphaminer.AlarmReceiver.class)
                .putExtra("notificationType", "boost").putExtra("com.velreria.alphaminer.channelId", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Boost available", shadowOf(notifications).getNotification(2).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void partnerDownloadOpensTheStoreAndReturns() {
        // The package after sendToDownload becomes the id in a store details link, and the WebView
        // goes back to the partner apps page.
        visit(WEB + "walletPartnerApps/sendToDownload/com.partner.wallet");
        assertEquals("http://play.google.com/store/apps/details?id=com.partner.wallet", started().getDataString());
        assertEquals(WEB + "walletPartnerApps?lang=en", shownUrl());
    }

    @Test
    public void inviteFriendsSharesTheCode() {
        // The segment after inviteFriends is the code put in the share text, and the send intent
        // is wrapped in a chooser.
        visit(WEB + "mining/inviteFriends/AB12CD");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Use the invitation code: AB12CD."));
        // The page's scripts and styles share nothing more.
        assertNull(started());
    }

    @Test
    public void copyPagesSayCopied() {
        // Each copy page shows one toast with the same text, two in all.
        visit(WEB + "walletPartnerApps/copyWalletToClipboard");
        visit(WEB + "mining/copyClipboard");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorProviderSignsOut() {
        // A saved rewarded-ad count and both a Google and a Facebook sign-in are set up first, so
        // the sign-out can be shown to clear each of them.
        prefs().edit().putLong("watchedRewardedAd", 5L).commit();
        Auth.GoogleSignInApi.getSignInResultFromIntent(new Intent().putExtra("email", "bo@mail.example"));
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", new Date(System.currentTimeMillis() + 60000)));
        // errorProvider only toasts the other-provider text and sends the WebView to signout; the
        // sign-out itself waits for that page.
        visit(WEB + "mining/errorProvider");
        assertEquals(Localizer.getInstance(activity).getString("AccountWithOtherProviderText"),
                ShadowToast.getTextOfLatestToast());
        assertEquals(WEB + "signout", shownUrl());

        // A resource of the signout page is what signs out: both accounts are cleared,
        // hasSignedOut is set, the ad count is reset to 0, and the sign-in screen is started while
        // this one finishes.
        client.onLoadResource(webView, WEB + "app.js");
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(prefs().getBoolean("hasSignedOut", false));
        assertEquals(0L, prefs().getLong("watchedRewardedAd", -1));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileLinksOpenOutsideAndReturnToTheProfile() {
        // Each row pairs a profile segment with the URL it must open; the Facebook row opens an
        // app URI scheme, not a web page.
        String[][] links = {
                {"accessFacebook", "fb://facewebmodal/f?href=https://www.facebook.com/TokenlyOfficial"},
                {"accessYoutube", "https://www.youtube.com/channel/UCexampleChannel0000000"},
                {"accessInstagram", "https://www.instagram.com/tokenlyapp/"},
                {"accessTwitter", "https://twitter.com/tokenlyapp/"},
                {"accessTelegram", "https://t.me/tokenlyofficial/"},
                {"accessWhitePaper", "http://tokenapp.example/whitepaper"},
                {"accessOurJourney", "http://tokenapp.example/ourjourney"},
                {"accessFaq", "http://tokenapp.example/faq"},
                {"accessTerms", "http://tokenapp.example/terms"}};
        for (String[] link : links) {
            visit(WEB + "profile/" + link[0]);
            // The segment is the assertion message, so a failure names the link.
            assertEquals(link[0], link[1], started().getDataString());
            assertEquals(WEB + "profile?lang=en", shownUrl());
        }
    }

    @Test
    public void accessPageOpensThePageAndReturnsToItsSection() {
        // The name query is appended to the web app base to form the page opened, and the WebView
        // returns to the section before accessPage, with no lang query.
        visit(WEB + "stats/accessPage?name=whitepaper");
        assertEquals(WEB + "whitepaper", started().getDataString());
        assertEquals(WEB + "stats", shownUrl());
    }

    @Test
    public void changeLanguageReloadsThePageInTheChosenLanguage() {
        // The chooser opened here must stay the only dialog when a further resource of the same
        // page is reported.
        visit(WEB + "profile/changeLanguage");
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // While the chooser is open, further resources open no second one.
        client.onLoadResource(webView, WEB + "app.css");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Cancelling reloads the profile in the language already saved.
        chooser.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WEB + "profile?lang=en", shownUrl());

        visit(WEB + "profile/changeLanguage");
        chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner spinner = chooser.findViewById(R.id.language_spinner);
        // German is picked by its name, so the test does not depend on the spinner's order.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals("German")) {
                spinner.setSelection(i);
            }
        }
        // Confirming reloads the profile with the chosen language's code in lowercase.
        chooser.findViewById(R.id.language_confirm_button).performClick();
        assertEquals(WEB + "profile?lang=de", shownUrl());
    }

    @Test
    public void pageOutsideTheWebAppOpensInTheBrowser() {
        // A page outside the web app is handed to a browsable intent, and the WebView goes back to
        // the mining page.
        visit("https://news.elsewhere.example/today");
        Intent browser = started();
        assertEquals("https://news.elsewhere.example/today", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(WEB + "mining?lang=en", shownUrl());
    }

    /**
     * Main-frame requests by default, as the page errors below are.
     */
    private static WebResourceRequest request(String url) {
        return request(url, true);
    }

    /**
     * WebResourceRequest is an interface, so a dynamic proxy answers it: getUrl gives the parsed
     * URL, isForMainFrame gives the flag, and other methods such as hasGesture give false.
     */
    private static WebResourceRequest request(String url, boolean forMainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url)
                        : method.getName().equals("isForMainFrame") && forMainFrame);
    }

    /**
     * An anonymous subclass that carries only an error code and a fixed description.
     */
    private static WebResourceError error(int code) {
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR";
            }
        };
    }

    // Whether the error page from the assets is shown since the last look.
    private boolean errorPageShown() {
        ShadowWebView.LoadDataWithBaseURL last = shadowOf(webView).getLastLoadDataWithBaseURL();
        // Loading empty data after reading ends the look, so the next call reports only an error
        // page loaded since then.
        webView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
        return last != null && last.data.contains("Connection failed");
    }

    @Test
    public void errorsShowTheErrorPageAndPartnerPagesOpenOutside() {
        // One 404 response is reused for each HTTP error below; only the request it comes with
        // changes.
        WebResourceResponse notFound = new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null);
        webView.loadUrl(WEB + "mining");
        // A failed connection on the login page or on mining brings up the error page.
        client.onReceivedError(webView, request(WEB + "login?token=t&provider=google"), error(WebViewClient.ERROR_CONNECT));
        assertTrue(errorPageShown());
        client.onReceivedError(webView, request(WEB + "mining"), error(WebViewClient.ERROR_CONNECT));
        assertTrue(errorPageShown());
        // Only a failed connection to those pages counts.
        client.onReceivedError(webView, request(WEB + "mining"), error(WebViewClient.ERROR_HOST_LOOKUP));
        client.onReceivedError(webView, request(WEB + "walletPartnerApps"), error(WebViewClient.ERROR_CONNECT));
        assertFalse(errorPageShown());

        // An HTTP error on a main-frame page of the web app shows the error page.
        client.onReceivedHttpError(webView, request(WEB + "stats"), notFound);
        assertTrue(errorPageShown());
        // An HTTP error on a resource from elsewhere, or on an image of the page, leaves the page as it is.
        client.onReceivedHttpError(webView, request("https://cdn.elsewhere.example/x.js"), notFound);
        client.onReceivedHttpError(webView, request(WEB + "img/icon.png", false), notFound);
        assertFalse(errorPageShown());

        // A partner store page that fails over HTTP is opened outside the app, and the WebView
        // goes back to mining.
        String partner = "https://play.google.com/store/apps/details?id=com.partner.wallet";
        webView.loadUrl(partner);
        client.onReceivedHttpError(webView, request(partner), notFound);
        assertEquals(partner, started().getDataString());
        assertEquals(WEB + "mining?lang=en", shownUrl());
    }
}
