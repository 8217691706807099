// Stand-in for the controls listener that Prebid's in-app browser activity hands its controls
// (an anonymous class there; the callers name it and its outer field so).
package org.prebid.mobile.rendering.views.browser;

public class AdBrowserActivity$1 implements BrowserControlsEventsListener {

    public final AdBrowserActivity a;

    public AdBrowserActivity$1(AdBrowserActivity activity) {
        a = activity;
    }
}
