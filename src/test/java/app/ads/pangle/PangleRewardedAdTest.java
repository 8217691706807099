/*
 * Tests PangleRewardedAd as the first provider built by screenWithOrder("6"), using
 * AdManagerTest's helpers. The cases cover handing on before the SDK is ready, showing an ad
 * loaded ahead with a single reward, and loading anew after an ad is dismissed without a reward.
 */
package app.ads.pangle;

import static app.ads.manager.AdManagerTest.idle;
import static app.ads.manager.AdManagerTest.screenWithOrder;
import static app.ads.manager.AdManagerTest.sdkCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.manager.AdManagerTest.Outcome;

@RunWith(RobolectricTestRunner.class)
public class PangleRewardedAdTest {

    @Test
    public void aRequestBeforeTheSdkIsReadyHandsOnAtOnce() throws Exception {
        // Without an idle, the SDK's init has been called but its completion has not run, so the
        // request skips.
        PangleRewardedAd pangle = (PangleRewardedAd) screenWithOrder("6").adManager.providers.get(0);
        Outcome outcome = new Outcome();
        pangle.requestAd(outcome);
        assertEquals(1, outcome.skipped);
        // The only SDK call is the init made when the AdManager was built.
        assertEquals(Arrays.asList("PAGSdk init"), sdkCalls());
    }

    @Test
    public void anAdLoadedAheadIsShownAtOnceAndRewardsOnce() throws Exception {
        PangleRewardedAd pangle = (PangleRewardedAd) screenWithOrder("6").adManager.providers.get(0);
        // Idling runs the SDK's ready callback before an ad is handed in.
        idle();
        pangle.onAdLoaded(new PAGRewardedAd());
        ShadowLog.clear();
        Outcome outcome = new Outcome();

        pangle.requestAd(outcome);
        assertEquals(Arrays.asList("PAGRewardedAd show"), sdkCalls());
        pangle.onUserEarnedReward(new PAGRewardItem());
        // The second reward is ignored, so completed stays at 1.
        pangle.onUserEarnedReward(new PAGRewardItem());
        idle();
        assertEquals(1, outcome.completed);
        assertEquals(0, outcome.skipped);
        // After the reward the next ad is loaded ahead; it has no fill here, so nothing is kept.
        assertTrue(sdkCalls().contains("PAGRewardedAd load"));
        assertFalse(pangle.adLoaded);
    }

    @Test
    public void anAdClosedWithoutARewardIsNotShownAgain() throws Exception {
        PangleRewardedAd pangle = (PangleRewardedAd) screenWithOrder("6").adManager.providers.get(0);
        idle();
        pangle.onAdLoaded(new PAGRewardedAd());
        pangle.requestAd(new Outcome());
        // The ad closes without a reward, which drops it.
        pangle.onAdDismissed();
        ShadowLog.clear();

        // With nothing kept, the request loads a new ad rather than showing one.
        pangle.requestAd(new Outcome());
        assertEquals(Arrays.asList("PAGRewardedAd load"), sdkCalls());
    }
}
