/*
 * Tests header bidding across AdUnitLoader, the Amazon and Prebid bidders and the rewarded ad.
 * Before each test both bidders are registered and the shared AdsManager and EventBus state is
 * reset; one channel records event names. configure() builds one unit with two bidder configs, or
 * none. awaitingBoth() makes a loader that waits for two bidder results and stores the request it
 * sends. The tests check that the rewarded ad waits for its bidders, that it goes straight on when
 * there are none, and which bid's targeting is sent, with Prebid prices capped.
 */
package app.ads.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid;
import com.velreria.alphaminer.FinishAccountActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prebid.mobile.ResultCode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.config.AdFormat;
import ads.config.AdsManager;
import ads.config.BidderType;
import ads.config.EventBus;
import ads.config.PWAdServerConfig;
import ads.config.PWAdSize;
import ads.config.PWAdUnit;
import ads.config.PWAdUnitConfig;
import ads.config.PWConfig;
import ads.sdk.bidding.AmazonBannerBidListener;
import app.ads.playwire.PlaywireRewardedAd;
import app.bidding.PrebidTargetingListener;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class BiddingTest {

    /**
     * A Prebid server config able to bid; the second test builds one with null fields that cannot.
     */
    private static final PWAdServerConfig PREBID = new PWAdServerConfig("Prebid", BidderType.Prebid,
            "https://prebid.adplatform.example/openrtb2/auction", "1024", false, null, 1000);
    private final List<String> events = new ArrayList<>();
    private final Object recorder = new Object();
    private final List<String> sent = new ArrayList<>();

    @Before
    public void register() {
        Context context = RuntimeEnvironment.getApplication();
        PWAdBidder_Amazon.Companion.register(context);
        PWAdBidder_Prebid.Companion.register(context);
        AdsManager.INSTANCE.getMediators().clear();
        AdsManager.INSTANCE.setPersonalizedAds(null);
        EventBus.INSTANCE.getChannels().clear();
        WeakReference<Object> ref = new WeakReference<>(recorder);
        EventBus.INSTANCE.getChannels().put(ref, new EventBus.Channel(ref, (e, isError, d) -> true, (l, e, isError, d, eventsData) -> {
            events.add(e);
            return Unit.INSTANCE;
        }));
    }

    /** One unit, named as the rewarded ad asks, bid on by Amazon and the given Prebid server, or by nobody. */
    private static void configure(AdFormat format, PWAdServerConfig prebid, boolean bids) {
        // Both bidder configs bid on the same two sizes.
        PWAdSize[] sizes = {new PWAdSize(320, 50), new PWAdSize(300, 250)};
        PWAdUnitConfig[] configs = {new PWAdUnitConfig("Amazon", "amazon-slot", sizes), new PWAdUnitConfig("Prebid", "prebid-id", sizes)};
        AdsManager.INSTANCE.setConfig(new PWConfig(
                new PWAdServerConfig[] {new PWAdServerConfig("Amazon", BidderType.Amazon, null, "amazon-app", false, false, null), prebid},
                new PWAdUnit[] {new PWAdUnit("rewarded-video", bids ? configs : null, null, format, null, null, "1024/unit", null, null)},
                null, null));
    }

    private static PlaywireRewardedAd rewardedAd() {
        PlaywireRewardedAd ad = new PlaywireRewardedAd();
        ad.activity = Robolectric.buildActivity(FinishAccountActivity.class).get();
        return ad;
    }

    /** A loader whose two bidders are awaited as the rewarded ad awaits them; what it sends is kept. */
    private AdUnitLoader awaitingBoth() {
        AdUnitLoader loader = new AdUnitLoader("rewarded-video", AdsManager.INSTANCE.getConfigProvider());
        loader.setOnLoaded(() -> {
            // A null request means no bidder supplied one, which is recorded as "no bid".
            sent.add(loader.getRequest() == null ? "no bid" : loader.getRequest().getBuilder().build().toString());
            return Unit.INSTANCE;
        });
        // The pending count of 2 matches the two bidders. BiddingFinishAction runs once both have
        // answered and carries the start time.
        loader.getPendingBidders().setPendingCount(2);
        loader.getPendingBidders().setOnComplete(new BiddingFinishAction(loader, System.currentTimeMillis()));
        return loader;
    }

    private static void prebidBid(AdUnitState bidder, String price) {
        // Ref.ObjectRef is Kotlin's holder for a captured mutable variable; the listener takes the
        // hb_pb price from it.
        Ref.ObjectRef<Map<String, String>> targeting = new Ref.ObjectRef<>();
        targeting.element = new HashMap<>(Map.of("hb_pb", price));
        new PrebidTargetingListener(0, targeting, (PWAdBidder_Prebid) bidder).onComplete(ResultCode.SUCCESS);
    }

    @Test
    public void eachBidderOfTheRewardedUnitAnswersBeforeTheAdIsRequested() {
        configure(AdFormat.Rewarded, PREBID, true);
        ShadowLog.clear();

        rewardedAd().loadAd();
        // Amazon bids on banners and interstitials only and fails at once; Prebid answers on the main thread.
        assertEquals(List.of("biddingStart"), events);
        // Idling the main looper lets Prebid answer, which ends bidding.
        shadowOf(Looper.getMainLooper()).idle();

        // After bidding, the ad request goes out with empty targeting and fails, which gives
        // gamRequestFail.
        assertEquals(List.of("biddingStart", "biddingEnd", "gamRequestFail"), events);
        assertEquals("load 1024/unit AdManagerAdRequest{customTargeting={}, networkExtras=[]}",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void withNoBiddersOrNoneAbleToBidTheAdIsRequestedAtOnce() {
        // This Prebid config lacks the fields it needs to bid, so bidding ends at once, just as it
        // does when the unit has no bidders.
        configure(AdFormat.Rewarded, new PWAdServerConfig("Prebid", BidderType.Prebid, null, null, null, null, null), true);
        rewardedAd().loadAd();
        configure(AdFormat.Rewarded, PREBID, false);
        rewardedAd().loadAd();

        assertEquals(List.of("biddingStart", "biddingEnd", "biddingStart", "biddingEnd"), events);
    }

    @Test
    public void theFirstListedBidderWithABidGivesTheRequestAndPrebidPricesAreCappedAt30() {
        configure(AdFormat.Banner, PREBID, true);
        AdUnitLoader loader = awaitingBoth();
        // Amazon reports no fill; one of two bidders is still pending, so nothing is sent yet.
        new AmazonBannerBidListener(0, (PWAdBidder_Amazon) loader.getConfigs().get(0))
                .onFailure(new AdError(AdError.ErrorCode.NO_FILL, "no bid"));
        assertTrue(sent.isEmpty());
        // Prebid's price of 45.5 stays in hb_pb, while hb_val is capped at 30.00.
        prebidBid(loader.getConfigs().get(1), "45.5");
        assertEquals(List.of("AdManagerAdRequest{customTargeting={hb_pb=45.5, hb_val=30.00}, networkExtras=[]}"), sent);

        sent.clear();
        loader = awaitingBoth();
        // The price's decimal point doesn't follow the device's language.
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma; hb_val must still come out as 12.30.
        Locale.setDefault(Locale.GERMANY);
        prebidBid(loader.getConfigs().get(1), "12.3");
        // The default locale is restored so that later tests format numbers as before.
        Locale.setDefault(before);
        // Amazon answers last, yet its targeting is what gets sent, since it is listed first. Its
        // two bid values are joined with a comma.
        new AmazonBannerBidListener(0, (PWAdBidder_Amazon) loader.getConfigs().get(0))
                .onSuccess(new DTBAdResponse(Map.of("amzn_b", List.of("bid-1", "bid-2"))));
        assertEquals(List.of("AdManagerAdRequest{customTargeting={amzn_b=bid-1,bid-2}, networkExtras=[]}"), sent);
        // The Prebid request keeps its own targeting even though it was not the one sent.
        assertEquals("AdManagerAdRequest{customTargeting={hb_pb=12.3, hb_val=12.30}, networkExtras=[]}",
                loader.getConfigs().get(1).getConfig().request.getBuilder().build().toString());
        // Each bidder's result is an event, and biddingEnd follows the second answer in both
        // rounds.
        assertEquals(List.of("amazonRequestFail", "prebidRequestSuccess", "biddingEnd", "prebidRequestSuccess",
                "amazonRequestSuccess", "biddingEnd"), events);
    }
}
