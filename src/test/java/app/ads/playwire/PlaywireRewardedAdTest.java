/*
 * Tests PlaywireRewardedAd as the first provider on the account screen. The checks cover the
 * initialisation steps as EventBus events, the fallbacks for bad init metadata, the show, reward
 * and reload cycle, and handing on before the SDK is ready. Before each test the channels, tracker
 * and mediators are reset. One channel then records event names and their eventsData in two
 * parallel lists, and event(name) returns the data of the latest event with that name. metaData()
 * edits the app's manifest metadata, which steers how the SDK starts.
 */
package app.ads.playwire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.velreria.alphaminer.FinishAccountActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.config.AdsManager;
import ads.config.EventBus;
import ads.loader.AdLoader;
import app.ads.manager.AdManagerTest.Outcome;
import app.ads.rewarded.RewardedAdController;
import backend.BackendStandIn;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PlaywireRewardedAdTest {

    private final List<String> names = new ArrayList<>();
    /**
     * Kept index for index with names, which lets event() pair a name with its data.
     */
    private final List<Map<String, ?>> data = new ArrayList<>();
    private final Object recorder = new Object();

    @BeforeClass
    public static void startBackend() {
        // Starts the backend the screen talks to, once for the whole class.
        BackendStandIn.start();
    }

    @Before
    public void observe() {
        EventBus.INSTANCE.getChannels().clear();
        AdsManager.tracker = null;
        AdsManager.INSTANCE.getMediators().clear();
        WeakReference<Object> ref = new WeakReference<>(recorder);
        EventBus.INSTANCE.getChannels().put(ref, new EventBus.Channel(ref, (e, isError, d) -> true, (l, e, isError, d, eventsData) -> {
            names.add(e);
            data.add(eventsData);
            return Unit.INSTANCE;
        }));
    }

    private Map<String, ?> event(String name) {
        // lastIndexOf picks the most recent event of that name.
        return data.get(names.lastIndexOf(name));
    }

    private static Bundle metaData() {
        // This is the live metadata bundle of the package, so values put here reach the app when
        // it reads its PWInit entries.
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData;
    }

    /** The account screen's waterfall (5/6/3/1 in the remote config) starts with this provider; waits for its first ad. */
    private PlaywireRewardedAd launch() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishAccountActivity.class)
                .putExtra("provider", "email").putExtra("firstTimeLogin", "false");
        FinishAccountActivity activity = Robolectric.buildActivity(FinishAccountActivity.class, intent).setup().get();
        // The loop waits at most 200 rounds of 25 ms, about five seconds, for the first ad request
        // to fail, which ends start-up here.
        for (int i = 0; i < 200 && !names.contains("gamRequestFail"); i++) {
            Thread.sleep(25);
            idle();
        }
        // Playwire comes first in the waterfall, so index 0 is this provider.
        return (PlaywireRewardedAd) activity.adManager.providers.get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static RewardItem reward(String type, int amount) {
        return new RewardItem() {
            public String getType() {
                return type;
            }

            public int getAmount() {
                return amount;
            }
        };
    }

    @Test
    public void initializeRegistersAsksConsentLoadsTheConfigStartsAndAsksForAnAd() throws Exception {
        PlaywireRewardedAd ad = launch();

        assertTrue(ad.sdkReady);
        List<String> steps = List.of("adNetworksRegistration", "configMetadata", "ump", "configParserSuccess",
                "gamInit", "biddingStart", "biddingEnd", "gamRequestFail");
        // Filtering keeps only these steps, so the assertion fixes their order while ignoring any
        // other events.
        assertEquals(steps, names.stream().filter(steps::contains).collect(Collectors.toList()));
        assertEquals("{AdColony=true, Amazon=true, AppLovin=true, Chartboost=true, Fyber=true, IronSource=true, "
                + "Meta=false, Pangle=true, Prebid=true, Vungle=true}", event("adNetworksRegistration").toString());
        Map<String, ?> metadata = event("configMetadata");
        // These are the metadata defaults when the manifest gives no values.
        assertEquals("Ramp Production false Ramp", metadata.get("backend") + " " + metadata.get("rampEnvironment")
                + " " + metadata.get("skipCache") + " " + metadata.get("format"));
        // No consent was obtained (none is required), so the first request is non-personalised.
        assertEquals(List.of("load 1024/alphaminer/rewarded-video AdManagerAdRequest{customTargeting={}, "
                + "networkExtras=[AdMobAdapter{npa=1}]}"), log("Ads"));
        // The first request finds no fill, so the controller's state is Failed.
        assertEquals(AdLoader.LoadState.Failed, ad.adInstance.getState());
        // The analytics tracker logs the start to Firebase.
        assertEquals(List.of("event gamInit Bundle[{sdk_version=9.1.0}]"), log("FirebaseAnalytics"));
    }

    @Test
    public void unknownInitValuesFallBackToTheDefaults() throws Exception {
        Bundle meta = metaData();
        // Unrecognised values fall back to the defaults: backend Ramp, environment Production,
        // skipCache false, and consent handling still runs.
        meta.putString("PWInitBackend", "pigeon");
        meta.putString("PWInitRampEnvironment", "moon");
        meta.putString("PWInitSkipCache", "often");
        meta.putString("PWInitCMP", "maybe");

        PlaywireRewardedAd ad = launch();

        Map<String, ?> metadata = event("configMetadata");
        assertEquals("Ramp Production false", metadata.get("backend") + " " + metadata.get("rampEnvironment")
                + " " + metadata.get("skipCache"));
        assertTrue(names.contains("ump"));
        assertTrue(ad.sdkReady);
    }

    @Test
    public void aFilledAdIsShownAndItsRewardCompletesTheWaterfallAndLoadsTheNext() throws Exception {
        // Turning the consent-management flag off skips the ump step.
        metaData().putBoolean("PWInitCMP", false);
        PlaywireRewardedAd ad = launch();
        assertFalse(names.contains("ump"));
        Outcome outcome = new Outcome();

        // No fill: the request hands on to the next provider.
        ad.requestAd(outcome);
        // The skip also clears the stored callback.
        assertEquals(1, outcome.skipped);
        assertNull(ad.callback);

        RewardedAd filled = new RewardedAd("1024/alphaminer/rewarded-video");
        // A fill is delivered through the last load callback, which sets adRequested.
        RewardedAd.lastLoadCallback.onAdLoaded(filled);
        assertTrue(ad.adRequested);
        // The shown controller is kept so the test can check it gets replaced after the reward.
        RewardedAdController shown = ad.adInstance;
        ad.requestAd(outcome);
        // The second Ads log entry, after the initial load, is the show call.
        assertEquals(List.of("show 1024/alphaminer/rewarded-video"), log("Ads").subList(1, 2));
        assertTrue(names.contains("gamImpression"));

        // The reward completes the outcome, clears the callback, sends adReward with the type and
        // amount, and starts a new controller.
        filled.rewardListener.onUserEarnedReward(reward("coins", 5));
        assertEquals(1, outcome.completed);
        assertNull(ad.callback);
        assertEquals("{type=coins, amount=5}", event("adReward").toString());
        assertNotSame(shown, ad.adInstance);

        // A second reward finds no callback waiting: nothing completes, yet the next ad is asked for again.
        RewardedAdController next = ad.adInstance;
        filled.rewardListener.onUserEarnedReward(reward("coins", 5));
        assertEquals(1, outcome.completed);
        assertNotSame(next, ad.adInstance);

        // Asked again while the ad shown is not yet replaced: there is none to show, so it hands on.
        idle();
        RewardedAd.lastLoadCallback.onAdLoaded(new RewardedAd("1024/alphaminer/rewarded-video"));
        // Of these two requests only one adds to skipped, taking it from 1 to 2; after them no
        // callback is held and adRequested is false.
        ad.requestAd(outcome);
        ad.requestAd(outcome);
        assertEquals(2, outcome.skipped);
        assertNull(ad.callback);
        assertFalse(ad.adRequested);
    }

    @Test
    public void showingBeforeTheSdkIsReadyHandsOnAtOnce() {
        // Without a launch the SDK is not ready, so requestAd and skipAd each report one skip.
        PlaywireRewardedAd ad = new PlaywireRewardedAd();
        Outcome outcome = new Outcome();
        ad.requestAd(outcome);
        ad.skipAd(outcome);
        assertEquals(2, outcome.skipped);
        assertNull(ad.callback);
    }
}
