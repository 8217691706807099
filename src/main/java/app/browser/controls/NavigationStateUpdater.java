/*
 * Sets the back and forward control images from the WebView's history, using the active drawable
 * when that direction is possible and the inactive one otherwise. It reads the history only at the
 * moment it runs, so a later navigation needs another run to stay in step.
 */
package app.browser.controls;

import android.util.Log;
import android.webkit.WebView;

import app.util.LogUtils;

import com.velreria.alphaminer.R;

import org.prebid.mobile.rendering.views.browser.AdBrowserActivity$1;
import org.prebid.mobile.rendering.views.browser.BrowserControls;
import org.prebid.mobile.rendering.views.browser.BrowserControlsEventsListener;

public final class NavigationStateUpdater implements Runnable {
    public final BrowserControls controls;

    public NavigationStateUpdater(BrowserControls browserControls) {
        this.controls = browserControls;
    }

    @Override
    public final void run() {
        BrowserControls browserControls = this.controls;
        BrowserControlsEventsListener browserControlsEventsListener = browserControls.j;
        // With no listener neither control is touched, so both keep their previous images.
        if (browserControlsEventsListener == null) {
            LogUtils.println(Log.ERROR, BrowserControls.k, "updateNavigationButtonsState: Unable to update state. browserControlsEventsListener is null");
            return;
        }
        WebView webView = ((AdBrowserActivity$1) browserControlsEventsListener).a.b;
        // A missing WebView counts as having no back history, which gives the inactive back image;
        // the forward check below works the same way.
        boolean canGoBack = webView != null && webView.canGoBack();
        if (canGoBack) {
            browserControls.c.setBackgroundResource(R.drawable.prebid_ic_back_active);
        } else {
            browserControls.c.setBackgroundResource(R.drawable.prebid_ic_back_inactive);
        }
        // j is read again here instead of reusing the local variable; it was already checked for
        // null above.
        WebView webView2 = ((AdBrowserActivity$1) browserControls.j).a.b;
        boolean canGoForward = webView2 != null && webView2.canGoForward();
        if (canGoForward) {
            browserControls.d.setBackgroundResource(R.drawable.prebid_ic_forth_active);
        } else {
            browserControls.d.setBackgroundResource(R.drawable.prebid_ic_forth_inactive);
        }
    }
}
