/*
 * Turns page and resource loads in the app's WebView into native actions. onLoadResource tests the
 * page's url (view.getUrl()) or the resource url against an ordered chain of path markers, and
 * only the first match acts. A match can show an ad, record a tracker event, start a share, store,
 * social or browser intent, sign the user out, or open a language chooser. Most branches then send
 * the WebView back to one of the app's pages through WebPageController.loadUrl. The error
 * callbacks route connection and HTTP failures on the app's pages to the controller's error page.
 * The controller's loading flag is shared with the language-change branch.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.preference.PreferenceManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.FinishAccountActivity.ActivityWrapper;
import com.velreria.alphaminer.MainActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.ads.manager.AdManager;
import app.ads.manager.AdType;
import app.ads.manager.InterstitialCooldownTask;
import app.ads.manager.RewardedCooldownTask;
import app.ads.provider.ActivityHolder;
import app.callbacks.LanguageCallback;
import app.config.AdProviderOrder;
import app.locale.LanguageChooser;
import app.locale.Localizer;

/**
 * Must be built with an ActivityHolder that is an ActivityWrapper, because the lootbox ad branches
 * cast it without a check to reach the activity's AdManager.
 */
public class AlphaWebViewClient extends WebViewClient {

    /**
     * Supplies the activity, the tracker, the loading flag and the network-gated loadUrl that the
     * branches use.
     */
    public final WebPageController controller;
    public final ActivityHolder activityHolder;

    public AlphaWebViewClient(WebPageController controller, ActivityHolder activityHolder) {
        this.controller = controller;
        this.activityHolder = activityHolder;
    }

    /**
     * Runs for every resource of a page, and the earlier tests in the chain win. For example, a
     * page url with "/lootbox/showad" is handled as the rewarded ad even if the resource url also
     * holds "collectLootBox". super runs after whichever branch matched, or after none.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        Localizer localizer = Localizer.getInstance(controller.activity);
        // The pages that stay open (reminders, sharing, copying) act on their own load (url) only,
        // not again for each resource they load
        if (view.getUrl().contains("/lootbox/showad")) {
            // The static rewardedReady flag is cleared before the ad is shown, and
            // RewardedCooldownTask is scheduled on the AdManager's timer with 7000, so later
            // resource loads skip the ad while the flag stays false.
            FinishAccountActivity activity = ((ActivityWrapper)activityHolder).activity;
            AdManager adManager = activity.adManager;
            if (AdManager.rewardedReady) {
                AdManager.rewardedReady = false;
                adManager.cooldownTimer.schedule(new RewardedCooldownTask(adManager), 7000);
                adManager.showAd(activity, AdType.rewarded);
            }
            // Leaves the ad page for the lootbox page, with the saved language appended, whether
            // or not an ad was shown.
            controller.loadUrl("https://www.tokenapp.example/lootbox" + WebPageController.languageQuery(controller));
        } else if (url.contains("collectLootBox")) {
            FinishAccountActivity activity = ((ActivityWrapper)activityHolder).activity;
            AdManager adManager = activity.adManager;
            // Same gating as the rewarded branch, but it tests the resource url and the
            // interstitial flag, and it does not navigate afterwards.
            if (AdManager.interstitialReady) {
                AdManager.interstitialReady = false;
                adManager.cooldownTimer.schedule(new InterstitialCooldownTask(adManager), 7000);
                adManager.showAd(activity, AdType.interstitial);
            }
        } else if (url.contains("/mining/startedWorking")) {
            // These are resource-url matches, so the tracker gets an event, with its cooldown
            // constant from AdProviderOrder, for each matching resource request.
            controller.tracker.track("mining", AdProviderOrder.MINING_COOLDOWN, 1);
        } else if (url.contains("/lootbox/lootboxOpenedTrigger")) {
            controller.tracker.track("lootbox", AdProviderOrder.LOOTBOX_COOLDOWN, 3);
        } else if (view.getUrl().contains("/walletPartnerApps/sendToDownload")) {
            // The last path segment is taken as a package name, e.g. a page url ending in
            // "/sendToDownload/com.example.app" gives "com.example.app".
            String[] parts = view.getUrl().split("/");
            String appName = parts[parts.length-1];
            Intent intent;
            try {
                // getPackageInfo throws when the package is not installed. Both paths open the
                // same store listing; the installed case only adds FLAG_ACTIVITY_NEW_TASK.
                controller.activity.getPackageManager().getPackageInfo(appName, 0);
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + appName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + appName));
            }
            controller.activity.startActivity(intent);
            // Returns to the partner apps page. The lang query is built inline here, giving the
            // same text as languageQuery.
            controller.loadUrl("https://www.tokenapp.example/walletPartnerApps?lang=" + Localizer.getSavedLanguage(controller.activity).toLowerCase());
        } else if (url.contains("/mining/inviteFriends")) {
            // The invitation code is the last path segment of the resource url, e.g.
            // ".../mining/inviteFriends/AB12" gives "AB12".
            String[] parts = url.split("/");
            String code = parts[parts.length-1];
            String message = "Here is my invitation code for Tokenly. Use the invitation code: "
                    + code + ". Download the app at www.tokenapp.example and get 1 Tokenly Token for free!";
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.setType("text/plain");
            // A chooser with a null title lets the user pick the target app each time.
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            controller.activity.startActivity(shareIntent);
        } else if (url.contains("/walletPartnerApps/copyWalletToClipboard")) {
            Toast.makeText(controller.activity,
                    localizer.getString("TextCopiedToClipboard"), Toast.LENGTH_LONG).show();
        } else if (url.contains("/mining/copyClipboard")) {
            Toast.makeText(controller.activity,
                    localizer.getString("TextCopiedToClipboard"), Toast.LENGTH_LONG).show();
        } else if (view.getUrl().contains("errorProvider")) {
            // Shows the other-provider message and loads the signout page, whose own resource
            // loads are then caught by the next branch.
            Toast.makeText(controller.activity,
                    localizer.getString("AccountWithOtherProviderText"), Toast.LENGTH_LONG).show();
            controller.loadUrl("https://www.tokenapp.example/signout");
        } else if (view.getUrl().contains("signout")) {
            //sign out from Google
            GoogleSignInOptions gso = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            GoogleSignInClient googleSignInClient =
                    GoogleSignIn.getClient(controller.activity, gso);
            googleSignInClient.signOut();
            LoginManager.getInstance().logOut();
            // Two separate commits write hasSignedOut=true and reset watchedRewardedAd to 0
            // synchronously, before MainActivity is started.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(controller.activity).edit();
            editor.putBoolean("hasSignedOut", true);
            editor.commit();
            editor = PreferenceManager.getDefaultSharedPreferences(controller.activity).edit();
            editor.putLong("watchedRewardedAd", 0);
            editor.commit();
            // MainActivity is started before this activity finishes, so the user lands on it after
            // the sign-out.
            Intent intent = new Intent(controller.activity, MainActivity.class);
            controller.activity.startActivity(intent);
            controller.activity.finish();
        } else if (view.getUrl().contains("/profile/accessFacebook")) {
            // The Facebook app link is tried first; any exception from startActivity falls back to
            // the web page.
            Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/TokenlyOfficial");
            Intent fbIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                controller.activity.startActivity(fbIntent);
            } catch(Exception e) {
                controller.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/TokenlyOfficial")));
            }
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessYoutube")) {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW);
            // Setting the package limits the intent to the YouTube app. ActivityNotFoundException
            // falls back to an unrestricted view intent for the same channel url.
            viewIntent.setPackage("com.google.android.youtube");
            viewIntent.setData(Uri.parse("https://www.youtube.com/channel/UCexampleChannel0000000"));
            try {
                controller.activity.startActivity(viewIntent);
            } catch (ActivityNotFoundException ex) {
                // absent Youtube app

                controller.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UCexampleChannel0000000")));
            }
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessInstagram")) {
            Uri uri = Uri.parse("https://www.instagram.com/tokenlyapp/");
            Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);

            // Same pattern as YouTube: the package-bound intent is tried first, and the plain web
            // intent follows on ActivityNotFoundException.
            instagramIntent.setPackage("com.instagram.android");

            try {
                controller.activity.startActivity(instagramIntent);
            } catch (ActivityNotFoundException e) {
                controller.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/tokenlyapp/")));
            }
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessTwitter")) {
            Intent intent = null;
            try {
                // The installed check only decides whether FLAG_ACTIVITY_NEW_TASK is added; the
                // target url is the same either way.
                controller.activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/tokenlyapp/"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/tokenlyapp/"));
            }
            controller.activity.startActivity(intent);
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessTelegram")) {
            Intent intent = null;
            try {
                controller.activity.getPackageManager()
                        .getPackageInfo("org.telegram.messenger", 0);
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/tokenlyofficial/"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/tokenlyofficial/"));
            }
            controller.activity.startActivity(intent);
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessWhitePaper")) {
            // The document pages (white paper, journey, FAQ, terms) open in an external viewer,
            // and the WebView returns to the profile page.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://tokenapp.example/whitepaper"));
            controller.activity.startActivity(intent);
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessOurJourney")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://tokenapp.example/ourjourney"));
            controller.activity.startActivity(intent);
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessFaq")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://tokenapp.example/faq"));
            controller.activity.startActivity(intent);
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/profile/accessTerms")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://tokenapp.example/terms"));
            controller.activity.startActivity(intent);
            controller.loadUrl("https://www.tokenapp.example/profile" + WebPageController.languageQuery(controller));
        } else if (view.getUrl().contains("/accessPage")) {
            // The page to open follows "?name=" in the url
            String namePart = view.getUrl().replace("?name=", "!");
            Uri uri = Uri.parse("https://www.tokenapp.example/"
                    + namePart.substring(namePart.indexOf('!')).replace("!", ""));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            controller.activity.startActivity(intent);
            // The page to return to is the path segment before "/accessPage"
            String pagePath = view.getUrl().replace("/accessPage", "!");
            // Removing everything from the "!" on leaves ".../mining".
            String section = pagePath.replace(pagePath.substring(pagePath.indexOf('!')), "");
            // The text before the last slash is removed and the slash stripped, so ".../mining"
            // yields "mining" and the WebView loads the site root plus "mining". With no slash,
            // the whole section is used.
            int lastSlash = section.lastIndexOf('/');
            controller.loadUrl("https://www.tokenapp.example/"
                    + (lastSlash != -1 ? section.replace(section.substring(0, lastSlash), "").replace("/", "") : section));
        } else if (view.getUrl().contains("changeLanguage")){
            // Resources keep loading while the chooser is open, so the loading flag stops this
            // branch from opening a second chooser; each callback clears the flag.
            if (!controller.loading) {
                controller.loading = true;
                LanguageChooser.show(controller.activity, null, new LanguageCallback() {
                    @Override
                    public void onLanguageSelected(String language) {
                        // "/changeLanguage" in the page url becomes the lang query, e.g.
                        // ".../profile/changeLanguage" with "de" loads ".../profile?lang=de".
                        String url = view.getUrl().replace("/changeLanguage", "?lang=" + language);
                        controller.loadUrl(url);
                        controller.loading = false;
                    }

                    @Override
                    public void onCancelled() {
                        // Cancelling reloads the same page with the saved language instead.
                        String url = view.getUrl().replace("/changeLanguage", "?lang="
                                + Localizer.getSavedLanguage(controller.activity).toLowerCase());
                        controller.loadUrl(url);
                        controller.loading = false;
                    }
                });
            }
        } else if (!view.getUrl().contains("https://www.tokenapp.example/")
                && !view.getUrl().contains("about:blank")) {
            // Any other page outside the app's site, except about:blank, goes to an external
            // browsable activity, and the WebView returns to the mining page.
            Uri uri = Uri.parse(view.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            controller.activity.startActivity(intent);
            controller.loadUrl("https://www.tokenapp.example/mining" + WebPageController.languageQuery(controller));
        }
        super.onLoadResource(view, url);
    }

    /**
     * Both matching branches do the same thing; the split only separates the login-with-provider
     * test from the section test. Other error codes, or other urls, reach super.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A connection error on the login, lootbox, mining, stats or profile page
        // shows the error page instead

        if (error.getErrorCode() == WebViewClient.ERROR_CONNECT && request.getUrl().toString().contains("login")
                && request.getUrl().toString().contains("provider")) {
            controller.showErrorPage();
        } else if (error.getErrorCode() == WebViewClient.ERROR_CONNECT && (request.getUrl().toString().contains("lootbox")
                || request.getUrl().toString().contains("mining") || request.getUrl().toString().contains("stats")
                || request.getUrl().toString().contains("profile"))) {
            controller.showErrorPage();
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Tests the page's url, not the failing request's url, so an HTTP error on any resource of a
     * partner page opens that page externally and sends the WebView back to mining.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Boolean isPartnerApp = false;
        for (String url : AdProviderOrder.PARTNER_URLS) {
            if (view.getUrl().contains(url)) {
                isPartnerApp = true;
                break;
            }
        }
        if (isPartnerApp) {
            Intent appPage = new Intent(Intent.ACTION_VIEW, Uri.parse(view.getUrl()));
            appPage.addCategory(Intent.CATEGORY_BROWSABLE);
            controller.activity.startActivity(appPage);
            controller.loadUrl("https://www.tokenapp.example/mining"
                    + WebPageController.languageQuery(controller));
        } else if (request.isForMainFrame() && request.getUrl().toString().contains("https://www.tokenapp.example/")){
            // Only a main-frame HTTP error on the app's own site shows the error page;
            // sub-resource errors and other hosts are left as they are.
            controller.showErrorPage();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The request is neither proceeded nor cancelled
    }
}
