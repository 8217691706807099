// Stand-in for Prebid's in-app browser controls listener (its methods are inlined in the callers).
package org.prebid.mobile.rendering.views.browser;

public interface BrowserControlsEventsListener {
}
