/*
 * Exercises the toolbar controls of the in-app ad browser on an activity built by Robolectric. The
 * activity's field b is swapped for a WebView subclass that records navigation calls and answers
 * history and URL queries from this test's back, forward and url fields. Listener objects are
 * built around the controls and clicked with a null View. The tests check the icons
 * NavigationStateUpdater picks, the log lines written when b or j is null, closing with its
 * broadcast, and the external-link intent.
 */
package app.browser.controls;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.webkit.*;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velreria.alphaminer.R;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.prebid.mobile.rendering.views.browser.*;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BrowserControlsTest {
    final AdBrowserActivity activity = Robolectric.buildActivity(AdBrowserActivity.class).setup().get();
    final List<String> calls = new ArrayList<>();
    boolean back, forward;
    String url;
    final BrowserControls controls = new BrowserControls(activity, new AdBrowserActivity$1(activity));

    {
        // Instance initializers run after the field initializers above, so activity already exists
        // here; the overrides read back, forward and url at call time, so a test can change them
        // between clicks.
        activity.b = new WebView(activity) {
            public void goBack() { calls.add("back"); }
            public void goForward() { calls.add("forward"); }
            public void reload() { calls.add("reload"); }
            public String getUrl() { return url; }
            public boolean canGoBack() { return back; }
            public boolean canGoForward() { return forward; }
        };
    }

    /**
     * Clicks back, forward and refresh in that order, each with a null View, which is the order
     * the recorded calls are compared against.
     */
    void clickAll() {
        for (View.OnClickListener l : new View.OnClickListener[] {new BackButtonListener(controls),
                new ForwardButtonListener(controls), new RefreshButtonListener(controls)}) {
            l.onClick(null);
        }
    }

    /**
     * Runs the updater synchronously, then compares the drawable resource each button background
     * was created from; c is checked against the back icons and d against the forward icons.
     */
    void assertIcons(int backIcon, int forwardIcon) {
        new NavigationStateUpdater(controls).run();
        assertEquals(backIcon, shadowOf(controls.c.getBackground()).getCreatedFromResId());
        assertEquals(forwardIcon, shadowOf(controls.d.getBackground()).getCreatedFromResId());
    }

    @Test
    public void buttonsDriveTheWebViewAndIconsFollowItsHistory() {
        clickAll();
        assertEquals(List.of("back", "forward", "reload"), calls);
        // Only back history is reported, so back must be active and forward inactive; the next
        // case swaps them.
        back = true;
        assertIcons(R.drawable.prebid_ic_back_active, R.drawable.prebid_ic_forth_inactive);
        back = false;
        forward = true;
        assertIcons(R.drawable.prebid_ic_back_inactive, R.drawable.prebid_ic_forth_active);
    }

    @Test
    public void withoutWebViewNothingHappensAndWithoutListenerClicksAreLogged() {
        // With b null, the clicks below must not throw, and both icons must fall back to inactive.
        activity.b = null;
        clickAll();
        new ExternalLinkListener(controls).onClick(null);
        assertIcons(R.drawable.prebid_ic_back_inactive, R.drawable.prebid_ic_forth_inactive);
        controls.j = null;
        clickAll();
        new CloseButtonListener(controls).onClick(null);
        new NavigationStateUpdater(controls).run();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The two rounds of clicks plus the close click log six entries in total: entry 0 comes
        // from the external-link click and entry 4 from the close click.
        var logs = ShadowLog.getLogsForTag(BrowserControls.k);
        assertEquals("Open external link failed. url is null", logs.get(0).msg);
        assertEquals("Close button click failed: browserControlsEventsListener is null", logs.get(4).msg);
        assertEquals(6, logs.size());
    }

    @Test
    public void closeFinishesAndBroadcastsTheBrowsersIdWhenItReportsEvents() {
        List<Long> ids = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { ids.add(i.getLongExtra("BROADCAST_IDENTIFIER_KEY", -1)); }
        }, new IntentFilter("org.prebid.mobile.rendering.browser.close"));
        // This first close is made while f is false; because ids ends up holding only 7, it sends
        // no broadcast.
        new CloseButtonListener(controls).onClick(null);
        activity.f = true;
        // f and g are set so the second close broadcasts 7 as the browser id.
        activity.g = 7;
        new CloseButtonListener(controls).onClick(null);
        // LocalBroadcastManager delivers through a main-thread handler, so the main looper is
        // idled before the receiver's list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(List.of(7L), ids);
    }

    @Test
    public void openOutsideShowsThePageInANewTask() {
        url = "https://example.com/offer";
        new ExternalLinkListener(controls).onClick(null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
        // The flags are tested with a bit mask because other flags may be set alongside
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
