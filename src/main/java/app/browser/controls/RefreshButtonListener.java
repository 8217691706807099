/*
 * Reloads the ad browser's current page when the refresh control is clicked.
 */
package app.browser.controls;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.util.LogUtils;

import org.prebid.mobile.rendering.views.browser.AdBrowserActivity$1;
import org.prebid.mobile.rendering.views.browser.BrowserControls;
import org.prebid.mobile.rendering.views.browser.BrowserControlsEventsListener;

public final class RefreshButtonListener implements View.OnClickListener {
    public final BrowserControls controls;

    public RefreshButtonListener(BrowserControls browserControls) {
        this.controls = browserControls;
    }

    @Override
    public final void onClick(View view) {
        BrowserControlsEventsListener browserControlsEventsListener = this.controls.j;
        // A missing listener is logged as an error and the click is ignored.
        if (browserControlsEventsListener == null) {
            LogUtils.println(Log.ERROR, BrowserControls.k, "Refresh button click failed: browserControlsEventsListener is null");
            return;
        }
        WebView webView = ((AdBrowserActivity$1) browserControlsEventsListener).a.b;
        // If a.b holds no WebView, the click does nothing.
        if (webView != null) {
            webView.reload();
        }
    }
}
