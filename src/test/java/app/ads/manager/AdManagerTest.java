/*
 * Tests AdManager's provider waterfall on the account screen and provides helpers to other
 * provider tests: screenWithOrder, idle, sdkCalls and Outcome. Ad SDKs log their calls under the
 * tags in SDK_TAGS, and sdkCalls keeps the tag plus the first word of each message. Each test
 * builds the screen, sets the provider order with parseIdList and shows ads. It then checks the
 * SDK calls, the stored reward time, the page the web view loads, the error toast and
 * providerIndex.
 */
package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.velreria.alphaminer.FinishAccountActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.pangle.PangleRewardedAd;
import app.ads.provider.AdProvider;
import app.language.LanguageCode;
import app.locale.Localizer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    static final List<String> SDK_TAGS = Arrays.asList("MaxRewardedAd", "StartAppAd", "AdColony", "PAGRewardedAd",
            "AppLovinSdk", "StartAppSDK", "PAGSdk");

    /** The account screen, signed in by e-mail, whose AdManager is built for the given adMediationList. */
    public static FinishAccountActivity screenWithOrder(String adMediationList) throws InterruptedException {
        // Exact alarms are allowed and the language is saved as English before the screen is
        // built; the lang=en checked later follows from this.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Localizer.saveLanguage(LanguageCode.EN, RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishAccountActivity.class)
                .putExtra("provider", "email").putExtra("firstTimeLogin", "false");
        FinishAccountActivity activity = Robolectric.buildActivity(FinishAccountActivity.class, intent).setup().get();
        // The remote config answers (or fails) first, so that only this list's AdManager is left.
        for (int i = 0; i < 100 && activity.adManager == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // The log is cleared here, so the SDK calls seen afterwards come from the order set below
        // and later steps.
        ShadowLog.clear();
        FinishAccountActivity.parseIdList(activity, adMediationList);
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the ad SDKs were asked since the log was last cleared, e.g. "StartAppAd load". */
    public static List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (SDK_TAGS.contains(item.tag)) {
                // For example, a message "load ..." under the tag StartAppAd becomes "StartAppAd
                // load".
                calls.add(item.tag + " " + item.msg.split(" ")[0]);
            }
        }
        return calls;
    }

    /** Counts what a provider reports through AdManager's callback type. */
    public static class Outcome extends AdManager.AdCallbackImpl {
        public int completed, skipped;

        @Override
        public void onCompleted() {
            completed++;
        }

        @Override
        public void onSkipped() {
            skipped++;
        }
    }

    @Test
    public void providersAreAskedInOrderUntilOneRewards() throws Exception {
        // In order 2/3/6/1 the providers are StartApp, AdColony, Pangle and AppLovin, so index 2
        // is Pangle.
        FinishAccountActivity activity = screenWithOrder("2/3/6/1");
        AdManager manager = activity.adManager;
        idle();
        PangleRewardedAd pangle = (PangleRewardedAd) manager.providers.get(2);
        // Pangle gets an ad ahead of time, so it can show at once when its turn comes.
        pangle.onAdLoaded(new PAGRewardedAd());
        ShadowLog.clear();

        manager.showAd(activity, AdType.rewarded);
        idle();
        // StartApp and AdColony have no fill and hand on; Pangle shows its ad; AppLovin is not asked.
        assertEquals(Arrays.asList("StartAppAd load", "AdColony request", "PAGRewardedAd show"), sdkCalls());

        long before = System.currentTimeMillis();
        // The reward stores watchedRewardedAd as the current time plus 3600000 ms (one hour); the
        // bounds bracket that moment.
        pangle.onUserEarnedReward(new PAGRewardItem());
        long watchedUntil = PreferenceManager.getDefaultSharedPreferences(activity).getLong("watchedRewardedAd", 0);
        assertTrue(watchedUntil >= before + 3600000L && watchedUntil <= System.currentTimeMillis() + 3600000L);
        // The web view then loads a page that carries adWatched=true and the saved language.
        assertEquals("https://www.tokenapp.example/lootbox?adWatched=true&lang=en",
                shadowOf(activity.webHelper.webView).getLastLoadedUrl());

        // The next ad starts again at the first provider.
        ShadowLog.clear();
        // No idle is needed here: StartApp is asked before showAd returns.
        manager.showAd(activity, AdType.rewarded);
        assertEquals("StartAppAd load", sdkCalls().get(0));
    }

    @Test
    public void withoutDeliveryTheDefaultOrderEndsInAnErrorAndStartsOver() throws Exception {
        // An order naming no known provider falls back to Playwire, Pangle, AdColony, AppLovin.
        FinishAccountActivity activity = screenWithOrder("4");
        AdManager manager = activity.adManager;
        idle();
        // Playwire has no tag in SDK_TAGS, so a round shows only Pangle, AdColony and AppLovin.
        List<String> round = Arrays.asList("PAGRewardedAd load", "AdColony request", "MaxRewardedAd load");
        // A second round asks the same providers again, proving the index went back to 0 after the
        // error.
        for (int i = 0; i < 2; i++) {
            ShadowLog.clear();
            ShadowToast.reset();
            manager.showAd(activity, AdType.rewarded);
            idle();
            assertEquals(round, sdkCalls());
            assertEquals(Localizer.getInstance(activity).getString("GenericErrorText"), ShadowToast.getTextOfLatestToast());
            assertEquals(0, manager.providerIndex);
        }
    }

    @Test
    public void interstitialPassesThroughEveryProviderSilently() throws Exception {
        FinishAccountActivity activity = screenWithOrder("1/2/3/6");
        AdManager manager = activity.adManager;
        idle();
        ShadowLog.clear();

        // For an interstitial no SDK is asked, no toast appears and the index stays 0.
        manager.showAd(activity, AdType.interstitial);
        idle();
        assertEquals(0, manager.providerIndex);
        assertTrue(sdkCalls().isEmpty());
        assertNull(ShadowToast.getLatestToast());
        Outcome outcome = new Outcome();
        for (AdProvider provider : manager.providers) {
            // skipAd on each of the four providers reports one skip, giving 4.
            provider.skipAd(outcome);
        }
        assertEquals(4, outcome.skipped);
    }

    @Test
    public void eachSdkStartsOnceWhenAdManagerIsBuilt() throws Exception {
        FinishAccountActivity activity = screenWithOrder("1/2/3/6");
        idle();
        activity.adManager.showAd(activity, AdType.rewarded);
        idle();
        activity.adManager.showAd(activity, AdType.rewarded);
        idle();
        List<String> calls = sdkCalls();
        // Across two rewarded showings, each SDK's start call still appears exactly once.
        for (String start : Arrays.asList("AppLovinSdk initialize", "StartAppSDK init", "AdColony configure", "PAGSdk init")) {
            assertEquals(start, 1, calls.stream().filter(start::equals).count());
        }
    }
}
