/*
 * Runs ShowAdRunnable against a real AdController and AdRequestHandler that share one AdState, and
 * reads the "Analytics" log to see what was tracked. The cases are a plain request, a creative
 * that asks first with a dialog, an offline device, and no pending request at all.
 */
package ad.render;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.net.*;
import android.os.*;

import app.network.NetworkChecker;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShowAdRunnableTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AdState state = new AdState(new AdSource("Rewarded"), new AdPlacement(), new StateHolder());
    final AdController controller = new AdController(state, new NetworkChecker(activity), new DialogPresenter(activity));
    final AdRequestHandler handler = new AdRequestHandler(state, controller);

    List<String> showAndTrack() {
        new ShowAdRunnable(handler).run();
        // ShadowLog keeps the logs of the whole test, so each call returns every Analytics line so
        // far, not just this run's.
        return ShadowLog.getLogsForTag("Analytics").stream().map(l -> l.msg).toList();
    }

    @Test
    public void showsThePendingRequestAndTracksItsStartOnce() {
        state.appRequest = new AppRequest("home", null);
        showAndTrack();
        assertSame(handler, controller.callback);
        // The second run adds only show_success, so show_start is tracked once. The first field is
        // empty when there is no error.
        assertEquals(List.of("show_start: , Rewarded, home, null", "show_success: , Rewarded, home, null",
                "show_success: , Rewarded, home, null"), showAndTrack());
    }

    @Test
    public void aCreativeWithADialogIsShownOnlyOnceTheDialogIsAnswered() {
        state.appRequest = new AppRequest("level", new AdCreative(true, "Watch a video?", null));
        assertEquals(1, showAndTrack().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch a video?", shadowOf(dialog).getTitle().toString());
        // The creative's null message shows as empty text. Until the positive button is pressed,
        // only show_start is logged.
        assertEquals("", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("Analytics").size());
    }

    @Test
    public void offlineTheShowFailsBeforeAnythingIsTracked() {
        // With no active network the show fails as offline: show_error is the only line, and no
        // dialog appears even though the creative asks for one.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        state.appRequest = new AppRequest("home", new AdCreative(true, "t", "m"));
        assertEquals(List.of("show_error: INTERNET_UNAVAILABLE_AT_SHOW, Rewarded, home, null"), showAndTrack());
        assertSame(handler, controller.callback);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutAPendingRequestNothingReachesTheController() {
        assertTrue(showAndTrack().isEmpty());
        // Without appRequest the controller never gets a callback and nothing is tracked; only the
        // AdApi error is logged.
        assertNull(controller.callback);
        assertEquals("Missing app request on render", ShadowLog.getLogsForTag("AdApi").get(0).msg);
    }
}
