/*
 * Opens the page now shown in the ad browser's WebView in an outside viewer when the external-link
 * control is clicked. It does this by handing an ACTION_VIEW intent, started in a new task, to
 * ExternalViewerUtils.
 */
package app.browser.controls;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.util.LogUtils;

import org.prebid.mobile.rendering.utils.helpers.ExternalViewerUtils;
import org.prebid.mobile.rendering.views.browser.AdBrowserActivity$1;
import org.prebid.mobile.rendering.views.browser.BrowserControls;
import org.prebid.mobile.rendering.views.browser.BrowserControlsEventsListener;

public final class ExternalLinkListener implements View.OnClickListener {
    public final BrowserControls controls;

    public ExternalLinkListener(BrowserControls browserControls) {
        this.controls = browserControls;
    }

    @Override
    public final void onClick(View view) {
        BrowserControls browserControls = this.controls;
        BrowserControlsEventsListener browserControlsEventsListener = browserControls.j;
        // url stays null when there is no listener, no WebView, or the WebView reports no current
        // page, and all three cases end in the same logged error.
        String url = null;
        if (browserControlsEventsListener != null) {
            WebView webView = ((AdBrowserActivity$1) browserControlsEventsListener).a.b;
            if (webView != null) {
                url = webView.getUrl();
            }
        }
        if (url == null) {
            LogUtils.println(Log.ERROR, BrowserControls.k, "Open external link failed. url is null");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The viewer starts in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Any exception thrown while handing off the intent is logged with the URL and stack
            // trace instead of escaping the click handler.
            ExternalViewerUtils.c(browserControls.getContext(), intent);
        } catch (Exception e) {
            LogUtils.println(Log.ERROR, BrowserControls.k, "Could not handle intent: " + url + " : " + Log.getStackTraceString(e));
        }
    }
}
