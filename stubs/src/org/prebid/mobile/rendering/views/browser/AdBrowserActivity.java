// Stand-in for Prebid's in-app browser activity (fields under the callers' names): its WebView (b),
// whether it reports events (f) and its broadcast id (g).
package org.prebid.mobile.rendering.views.browser;

import android.app.Activity;
import android.webkit.WebView;

public class AdBrowserActivity extends Activity {

    public WebView b;
    public boolean f;
    public int g;
}
