/*
 * Wraps the app's WebView together with the activity, tracker and network checker it needs.
 * loadUrl loads a page only while the network checker reports a connection, and otherwise shows an
 * error page bundled in the app's assets. languageQuery builds the lang query from the saved
 * language. The WebView client reads and sets the public loading flag to guard the language
 * chooser.
 */
package app.webview;

import android.app.Activity;
import android.content.res.AssetManager;
import android.webkit.WebView;

import com.velreria.alphaminer.FinishAccountActivity;
import com.velreria.alphaminer.R;

import login.account.Tracker;

import app.network.NetworkChecker;
import app.locale.Localizer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Controller for the webpage in the WebView.
 */

public class WebPageController {

    public boolean loading = false;
    public Tracker tracker;
    public Activity activity;
    public WebView webView;
    public NetworkChecker networkChecker;

    /**
     * Lowercases the saved language, e.g. a saved "EN" gives "?lang=en".
     */
    public static String languageQuery(WebPageController controller){
        return "?lang=" + Localizer.getSavedLanguage(controller.activity).toLowerCase();
    }

    public WebPageController(WebView webView, FinishAccountActivity activity,
                             Tracker tracker, NetworkChecker networkChecker) {
        this.webView = webView;
        this.activity = activity;
        this.tracker = tracker;
        this.networkChecker = networkChecker;
        webView.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
    }

    /**
     * Shows the errorpage.
     */
    public final void showErrorPage() {
        // Reads errorpage.html from the assets line by line, re-adding the newlines, and loads it
        // as HTML with a null base url. Any failure returns without changing the WebView.
        AssetManager assetManager = activity.getAssets();
        String pagePath = "errorpage.html";
        try (InputStream in = assetManager.open(pagePath);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder htmlString = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                htmlString.append(line).append("\n");
            }
            webView.loadDataWithBaseURL(null, htmlString.toString(),
                    "text/html", "UTF-8", null);
        }
        catch (Exception e) {
            return;
        }
    }

    /**
     * Returns true only when the load was handed to the WebView; with no network, the error page
     * is shown and false is returned.
     */
    public boolean loadUrl(String url) {
        if (networkChecker.isNetworkAvailable()) {
            webView.loadUrl(url);
            return true;
        } else {
            showErrorPage();
            return false;
        }
    }
}
