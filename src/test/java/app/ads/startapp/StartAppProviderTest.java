/*
 * Tests a StartApp rewarded-ad provider taken from a screen built with provider order "2". Each
 * test calls the provider's SDK callbacks directly, in the order the SDK would. It checks the SDK
 * calls recorded by the manager test helpers and the completed and skipped counts kept in a shared
 * Outcome.
 */
package app.ads.startapp;

import static app.ads.manager.AdManagerTest.idle;
import static app.ads.manager.AdManagerTest.screenWithOrder;
import static app.ads.manager.AdManagerTest.sdkCalls;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.manager.AdManagerTest.Outcome;

@RunWith(RobolectricTestRunner.class)
public class StartAppProviderTest {

    @Test
    public void aFilledVideoIsShownAndItsCompletionReportedOnce() throws Exception {
        // With order "2" the first provider must be the StartApp one, or this cast throws
        // ClassCastException.
        StartAppProvider startApp = (StartAppProvider) screenWithOrder("2").adManager.providers.get(0);
        // Robolectric's captured log is cleared so this test starts from an empty log before the
        // request.
        ShadowLog.clear();
        Outcome outcome = new Outcome();

        startApp.requestAd(outcome);
        startApp.onReceiveAd(startApp.rewardedAd);
        // Completion is reported twice on purpose; the count of 1 checked below shows a repeated
        // completion is not passed on again.
        startApp.onVideoCompleted();
        startApp.onVideoCompleted();
        idle();
        assertEquals(Arrays.asList("StartAppAd load", "StartAppAd show"), sdkCalls());
        assertEquals(1, outcome.completed);
        assertEquals(0, outcome.skipped);
    }

    @Test
    public void aFailedLoadHandsOnOnce() throws Exception {
        StartAppProvider startApp = (StartAppProvider) screenWithOrder("2").adManager.providers.get(0);
        Outcome outcome = new Outcome();

        startApp.requestAd(outcome);
        idle();
        // The failure arrives after the request and idle(); a single failure must add exactly one
        // skip and no completion.
        startApp.onFailedToReceiveAd(null);
        assertEquals(1, outcome.skipped);
        assertEquals(0, outcome.completed);
    }
}
