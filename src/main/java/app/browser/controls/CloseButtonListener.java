/*
 * Closes the ad browser activity on a click. When its f flag is set, it also sends a local
 * broadcast so in-process receivers learn that the browser was closed.
 */
package app.browser.controls;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.LogUtils;

import org.prebid.mobile.rendering.views.browser.AdBrowserActivity;
import org.prebid.mobile.rendering.views.browser.AdBrowserActivity$1;
import org.prebid.mobile.rendering.views.browser.BrowserControls;
import org.prebid.mobile.rendering.views.browser.BrowserControlsEventsListener;

public final class CloseButtonListener implements View.OnClickListener {
    public final BrowserControls controls;

    public CloseButtonListener(BrowserControls browserControls) {
        this.controls = browserControls;
    }

    @Override
    public final void onClick(View view) {
        BrowserControlsEventsListener browserControlsEventsListener = this.controls.j;
        // Without a listener the activity cannot be reached, so nothing is closed and only an
        // error is logged.
        if (browserControlsEventsListener == null) {
            LogUtils.println(Log.ERROR, BrowserControls.k, "Close button click failed: browserControlsEventsListener is null");
            return;
        }
        AdBrowserActivity$1 activityListener = (AdBrowserActivity$1) browserControlsEventsListener;
        activityListener.a.finish();
        AdBrowserActivity adBrowserActivity = activityListener.a;
        // When f is false, the activity is finished silently, with no broadcast.
        if (adBrowserActivity.f) {
            Context applicationContext = adBrowserActivity.getApplicationContext();
            long broadcastIdentifier = adBrowserActivity.g;
            // Tell the local receivers that the browser was closed
            Intent intent = new Intent("org.prebid.mobile.rendering.browser.close");
            // Receivers read the long from g back under BROADCAST_IDENTIFIER_KEY.
            intent.putExtra("BROADCAST_IDENTIFIER_KEY", broadcastIdentifier);
            // LocalBroadcastManager delivers only within this app's process, not to other apps.
            LocalBroadcastManager.getInstance(applicationContext.getApplicationContext()).sendBroadcast(intent);
        }
    }
}
