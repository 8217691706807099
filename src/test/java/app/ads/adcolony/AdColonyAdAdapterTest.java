/*
 * Tests AdColonyAdAdapter through the helpers of AdManagerTest. screenWithOrder("3") builds an
 * AdManager whose first provider is AdColony, and sdkCalls lists the SDK calls logged since the
 * last clear. The cases cover handing on before AdColony is configured, showing an ad filled ahead
 * with a single reward, and requesting anew after an ad closes without a reward.
 */
package app.ads.adcolony;

import static app.ads.manager.AdManagerTest.idle;
import static app.ads.manager.AdManagerTest.screenWithOrder;
import static app.ads.manager.AdManagerTest.sdkCalls;
import static org.junit.Assert.assertEquals;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyReward;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads.manager.AdManagerTest.Outcome;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdAdapterTest {

    @Test
    public void aRequestBeforeAdColonyIsConfiguredHandsOnAtOnce() {
        Outcome outcome = new Outcome();
        // An adapter made directly, outside AdManager, was never configured, so it skips at once
        // and makes no SDK call.
        new AdColonyAdAdapter().requestAd(outcome);
        assertEquals(1, outcome.skipped);
        assertEquals(Arrays.asList(), sdkCalls());
    }

    @Test
    public void anAdFilledAheadIsShownAtOnceAndRewardsOnce() throws Exception {
        AdColonyAdAdapter adColony = (AdColonyAdAdapter) screenWithOrder("3").adManager.providers.get(0);
        // The request made when AdManager was built is filled before anyone asks for an ad.
        AdColony.interstitialListener.onRequestFilled(new AdColonyInterstitial());
        // Idling runs the fill handling posted to the main looper; clearing the log leaves only
        // the calls the request makes.
        idle();
        ShadowLog.clear();
        Outcome outcome = new Outcome();

        adColony.requestAd(outcome);
        assertEquals(Arrays.asList("AdColony show"), sdkCalls());
        // The second reward is ignored, so completed stays at 1.
        adColony.onReward(new AdColonyReward());
        adColony.onReward(new AdColonyReward());
        idle();
        assertEquals(1, outcome.completed);
        assertEquals(0, outcome.skipped);
    }

    @Test
    public void anAdClosedWithoutARewardIsNotShownAgain() throws Exception {
        AdColonyAdAdapter adColony = (AdColonyAdAdapter) screenWithOrder("3").adManager.providers.get(0);
        AdColony.interstitialListener.onRequestFilled(new AdColonyInterstitial());
        idle();
        // This first request shows the filled ad, and no reward is given before the next request.
        adColony.requestAd(new Outcome());
        ShadowLog.clear();

        // No ad is kept after the unrewarded close, so the SDK is asked for a new one instead of
        // showing.
        adColony.requestAd(new Outcome());
        assertEquals(Arrays.asList("AdColony request"), sdkCalls());
    }
}
