/*
 * Checks AdsManager's consent flow and the order in which an ad request collects its targeting and
 * extras. AdsManager and EventBus are shared singletons, so @Before clears the mediators, the
 * personalised-ads flag, test mode and the channels. It then registers one channel that records
 * every event with its data into seen. The handler given to the consent classes adds "config
 * loads" when consent handling ends, so the order of seen shows the "ump" event before config
 * loading. Mediator SDKs report what they were told through the Android log, which ShadowLog reads
 * back.
 */
package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.adcolony.sdk.AdColonyAppOptions;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.melrelix.playwiresdk_coppa.PWAdMediator_AdColony;
import com.melrelix.playwiresdk_coppa.PWAdMediator_Chartboost;
import com.melrelix.playwiresdk_coppa.PWAdMediator_IronSource;
import com.melrelix.playwiresdk_coppa.PWAdMediator_Vungle;
import com.melrelix.playwiresdk_noncoppa.PWAdMediator_AppLovin;
import com.melrelix.playwiresdk_noncoppa.PWAdMediator_Fyber;
import com.melrelix.playwiresdk_noncoppa.PWAdMediator_Pangle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.loader.AdRequestTask;
import ads.sdk.core.mediation.ConsentListener;
import app.ads.bidding.AdUnitLoader;
import app.ads.rewarded.RewardedAdController;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private final List<String> seen = new ArrayList<>();
    private final Object recorder = new Object();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /**
     * A static instance, so whatever it holds carries from one test to the next.
     */
    private final ConsentManager manager = AdsManager.consentManager;
    /**
     * The callback stands for the step that follows consent; recording it proves consent handling
     * reached its end.
     */
    private final ConsentResultHandler handler = new ConsentResultHandler(() -> {
        seen.add("config loads");
        return Unit.INSTANCE;
    });

    /** A mediator that marks each request it is asked to change. */
    public static class MarkingMediator extends ConsentListener {
        @Override
        public void customizeRequest(AdManagerAdRequest.Builder builder) {
            builder.addCustomTargeting("mediator", "marked");
        }

        @Override
        public void setConsent(boolean consent) {
        }
    }

    @Before
    public void reset() {
        AdsManager.INSTANCE.getMediators().clear();
        AdsManager.INSTANCE.setPersonalizedAds(null);
        AdsManager.testMode = false;
        EventBus.INSTANCE.getChannels().clear();
        // The channel is keyed by a weak reference to a field of this test instance, so it stays
        // reachable while the test runs.
        WeakReference<Object> ref = new WeakReference<>(recorder);
        EventBus.INSTANCE.getChannels().put(ref, new EventBus.Channel(ref, (e, isError, d) -> true, (l, e, isError, d, eventsData) -> {
            seen.add(e + " " + eventsData);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void consentThatIsNotRequiredEndsWithoutAFormAndWithoutConsent() throws Exception {
        // Only IronSource is registered, so its log is the one checked for the consent value.
        PWAdMediator_IronSource.Companion.register(activity);
        ConsentInformation info = manager.getUserMessagingPlatform().getConsentInformation(activity);

        // No looper idle follows, so the update must reach ConsentInfoCallback before this call
        // returns for the assertions to hold.
        info.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new ConsentInfoCallback(info, manager, activity, handler), new ConsentInfoFailureHandler(handler, manager, info));

        // Consent is not required, so no form is shown: the ump result is false, personalised ads
        // become false and IronSource is told false.
        assertEquals(List.of("ump {result=false}", "config loads"), seen);
        assertEquals(false, AdsManager.INSTANCE.getPersonalizedAds());
        assertEquals("consent false", ShadowLog.getLogsForTag("IronSource").get(0).msg);
    }

    @Test
    public void consentObtainedThroughTheRequiredFormReachesEveryMediatorsSdk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PWAdMediator_AdColony.Companion.register(RuntimeEnvironment.getApplication());
        PWAdMediator_AppLovin.Companion.register(context);
        PWAdMediator_Chartboost.Companion.register(context);
        PWAdMediator_Fyber.Companion.register(context);
        PWAdMediator_IronSource.Companion.register(context);
        PWAdMediator_Pangle.Companion.register(context);
        PWAdMediator_Vungle.Companion.register(context);
        // The status sits in a one-element array so the form lambda can change what info reports
        // after it is shown.
        int[] status = {ConsentInformation.ConsentStatus.REQUIRED};
        ConsentInformation info = new ConsentInformation() {
            public int getConsentStatus() {
                return status[0];
            }

            // The update request does nothing; the test drives the form listener directly instead.
            public void requestConsentInfoUpdate(Activity a, ConsentRequestParameters p, OnConsentInfoUpdateSuccessListener s,
                                                 OnConsentInfoUpdateFailureListener f) {
            }
        };
        // The form acts like a user who accepts: it records its showing, flips the status to
        // OBTAINED and dismisses with no error.
        ConsentForm form = (shownOn, dismissed) -> {
            seen.add("form shown");
            status[0] = ConsentInformation.ConsentStatus.OBTAINED;
            dismissed.onConsentFormDismissed(null);
        };
        // Log is cleared so that only consent messages from this pass are matched.
        ShadowLog.clear();

        new ConsentLoadSuccessListener(manager, info, activity, handler).onConsentFormLoadSuccess(form);

        assertEquals(List.of("form shown", "ump {result=true}", "config loads"), seen);
        assertEquals(true, AdsManager.INSTANCE.getPersonalizedAds());
        List<String> told = new ArrayList<>();
        ShadowLog.getLogs().forEach(item -> told.add(item.tag + " " + item.msg));
        // contains is used because the test fixes only the message each mediator logs, not the
        // order of the mediators.
        for (String line : List.of("AppLovinSdk user consent true", "Chartboost consent gdpr=1", "Fyber GDPR consent true",
                "IronSource consent true", "Vungle consent OPTED_IN 1.0.0", "PAGSdk GDPR consent 1")) {
            assertTrue(line, told.contains(line));
        }
        // AdColony gets consent through the adapter's app options rather than a log line.
        assertEquals("{gdpr_required=true, gdpr_consent_string=1}", AdColonyMediationAdapter.getAppOptions().toString());
    }

    @Test
    public void aRequestCarriesNpaThenMediatorChangesThenTestModeThenUnitSdkAndLoaderTargeting() throws Exception {
        // The unit sets a, b and c to "unit"; the SDK then overrides b and c, and the loader
        // overrides c. The request therefore shows a=unit, b=sdk, c=loader, with later layers
        // winning on a shared key.
        PWAdUnit unit = new PWAdUnit("rewarded-video", null, null, AdFormat.Rewarded, null, null, "1024/unit", null,
                Map.of("a", "unit", "b", "unit", "c", "unit"));
        AdsManager.INSTANCE.setConfig(new PWConfig(null, new PWAdUnit[] {unit}, null, null));
        AdsManager.INSTANCE.getTargeting().getValues().putAll(Map.of("b", "sdk", "c", "sdk"));
        // MarkingMediator is registered under the Meta network; its key is first in both requests,
        // ahead of test mode and unit targeting.
        AdsManager.INSTANCE.addMediator(JvmClassMappingKt.getKotlinClass(MarkingMediator.class), AdNetwork.Meta);
        RewardedAdController controller = new RewardedAdController(activity, "rewarded-video", null);
        controller.getTargeting().getValues().put("c", "loader");
        AdRequestTask request = new AdRequestTask(new AdUnitLoader("rewarded-video", AdsManager.INSTANCE.getConfigProvider()),
                controller, unit, null);
        ShadowLog.clear();

        // The first request goes out with personalised ads unset and test mode off; the second
        // with personalised ads false and test mode on.
        request.invoke();
        AdsManager.INSTANCE.setPersonalizedAds(false);
        AdsManager.testMode = true;
        request.invoke();

        List<ShadowLog.LogItem> loads = ShadowLog.getLogsForTag("Ads");
        // With personalised ads unset, no AdMob extra is added; only the false flag in the second
        // request adds npa=1, and only test mode adds app_test_ad.
        assertEquals("load 1024/unit AdManagerAdRequest{customTargeting={mediator=marked, a=unit, b=sdk, c=loader}, "
                + "networkExtras=[]}", loads.get(0).msg);
        assertEquals("load 1024/unit AdManagerAdRequest{customTargeting={mediator=marked, app_test_ad=true, a=unit, b=sdk, "
                + "c=loader}, networkExtras=[AdMobAdapter{npa=1}]}", loads.get(1).msg);
        // @Before does not clear the shared SDK targeting, so the test removes the values it put
        // there itself.
        AdsManager.INSTANCE.getTargeting().getValues().clear();
    }
}
