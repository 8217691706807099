// Stand-in for Prebid's in-app browser controls (package-private there; fields under the callers' names):
// a bar with the back (c) and forward (d) buttons and the browser's listener (j).
package org.prebid.mobile.rendering.views.browser;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

public class BrowserControls extends LinearLayout {

    public static final String k = "BrowserControls";

    public BrowserControlsEventsListener j;
    public final Button c;
    public final Button d;

    public BrowserControls(Context context, BrowserControlsEventsListener listener) {
        super(context);
        j = listener;
        c = new Button(context);
        d = new Button(context);
        addView(c);
        addView(d);
    }
}
