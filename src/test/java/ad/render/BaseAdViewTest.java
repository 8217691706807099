/*
 * Exercises BaseAdView.updateLayout in a Robolectric activity, counting layout requests through an
 * overriding requestLayout. It also checks that detaching the view clears its host's pending work.
 */
package ad.render;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.*;

import ad.events.AdError;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAdViewTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AdViewHost host = new AdViewHost();
    int layouts;
    final BaseAdView view = new BaseAdView(activity, new AdViewHost.ViewEvents(host)) {
        public void requestLayout() {
            layouts++;
            super.requestLayout();
        }
    };

    // Runs updateLayout and what it posted; gives the layouts requested.
    int update(boolean force, AdError error) {
        view.updateLayout(force, error);
        // The count is reset after the call, so only requests from work that updateLayout posted
        // to the main looper are counted.
        layouts = 0;
        shadowOf(Looper.getMainLooper()).idle();
        return layouts;
    }

    @Test
    public void laysOutToTheViewsSizeAgainOnlyWhenForcedOrChanged() {
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // -1 for both marks the size unknown, and the assertions below show it then comes from the
        // view's own measured width and height.
        view.width = view.height = -1;
        assertEquals(1, update(false, null));
        assertEquals(view.getWidth(), view.lastWidth);
        assertEquals(view.getHeight(), view.lastHeight);
        // With the same size and no force, nothing is requested (0); forcing brings back one
        // request.
        assertEquals(0, update(false, null));
        assertEquals(1, update(true, null));
    }

    @Test
    public void aKnownSizeIsUsedAsItIsAndAnErrorOnlyCachesTheSize() {
        view.width = 123;
        view.height = 45;
        view.updateLayout(false, null);
        assertEquals(123, view.lastWidth);
        assertEquals(45, view.lastHeight);
        view.width = view.height = -1;
        // Forced with an error, width and height are filled in, but lastWidth keeps 123.
        view.updateLayout(true, new AdError());
        assertTrue(view.width > 0 && view.height > 0);
        assertEquals(123, view.lastWidth);
    }

    @Test
    public void detachingDropsTheHostsPendingWork() {
        activity.setContentView(view);
        boolean[] ran = {false};
        Runnable work = () -> ran[0] = true;
        host.pendingRunnables.put("close", work);
        host.mainHandler.postDelayed(work, 1000);
        ((ViewGroup) view.getParent()).removeView(view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(ran[0]);
        assertTrue(host.pendingRunnables.isEmpty());
    }
}
