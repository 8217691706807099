/*
 * Tests two parsers that turn a JSON string into a PWConfig and hand it, or null on failure, to a
 * callback: RampConfigParser over RampJsonParser with file metadata, and JsonSettingsParser. The
 * fixtures use single-quoted JSON. The tests check how fields map onto server configs, ad units,
 * sizes, refresh, app and om settings, which entries are dropped, and that parse errors are
 * reported as error events on the shared EventBus.
 */
package app.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads.config.AdFormat;
import ads.config.BidStrategy;
import ads.config.BidderType;
import ads.config.EventBus;
import ads.config.PWAdServerConfig;
import ads.config.PWAdSize;
import ads.config.PWAdUnit;
import ads.config.PWAdUnitConfig;
import ads.config.PWAppConfig;
import ads.config.PWBannerRefresh;
import ads.config.PWConfig;
import ads.config.PWConfigFileMetadata;
import ads.config.PartnerConfig;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigParserTest {

    /**
     * The fixture holds two malformed sizes and an Amazon bid without params, so the drop rules
     * can be checked.
     */
    private static final String RAMP = "{'settings': {'publisherId': 7, 'gamAppId': 'gam', 'storeUrl': 'store',"
            + " 'coppa': true, 'geo': true, 'timeout': 500, 'amazon': {'enabled': true, 'id': 'aps'},"
            + " 'prebid': {'enabled': true}},"
            + " 'adUnits': [{'alias': 'top', 'unit': 'banner_anchored', 'code': '42/home/top',"
            + " 'sizes': [[320, 50], [300], [300, 250, 1]], 'refresh': {'type': 'hybrid', 'rate': 30},"
            + " 'bids': [{'bidder': 'amazon', 'params': {'adUnitId': 'slot'}, 'sizes': [[728, 90]]},"
            + " {'bidder': 'amazon'}, {'bidder': 'prebid'}]}]}";

    private static PWConfig parse(RampParser parser, String json) {
        // The result starts as a non-null config, so a null result proves the parser called back
        // with null rather than not at all.
        PWConfig[] result = {new PWConfig(null, new PWAdUnit[0], null, null)};
        parser.parse(json, config -> {
            result[0] = config;
            return Unit.INSTANCE;
        });
        // Read right after parse returns, so this relies on the callback running synchronously.
        return result[0];
    }

    private static PWConfig parseRamp(String json) {
        // The Dev Prebid environment decides the dev Prebid host expected below.
        return parse(new RampConfigParser(new RampJsonParser(), new PWConfigFileMetadata("pub", "app", "config",
                PWConfigFileMetadata.Backend.Ramp, null, null, false, false,
                PWConfigFileMetadata.RampEnvironment.Production, PWConfigFileMetadata.PrebidEnvironment.Dev)), json);
    }

    private static void assertUnitConfig(PWAdUnitConfig config, String server, String id, PWAdSize... sizes) {
        assertEquals(server, config.getServerConfig());
        assertEquals(id, config.getAdUnitId());
        assertArrayEquals(sizes, config.getAdSizes());
    }

    @Test
    public void parsesTheRampFormat() {
        PWConfig config = parseRamp(RAMP);

        // Both servers take the 500 timeout from settings; Amazon's id "aps" comes from
        // settings.amazon.id.
        assertArrayEquals(new PWAdServerConfig[] {
                new PWAdServerConfig("Amazon", BidderType.Amazon, null, "aps", true, null, 500),
                new PWAdServerConfig("Prebid", BidderType.Prebid,
                        "https://prebid-server-dev.adplatform.example/openrtb2/auction", "adplatform", true, null, 500)},
                config.getServerConfigs());
        PWAdUnit unit = config.getAdUnits()[0];
        assertEquals("top", unit.getName());
        assertEquals(AdFormat.BannerAnchored, unit.getMode());
        assertEquals("42/home/top", unit.getGadUnitId());
        // Sizes that aren't a [width, height] pair are dropped.
        assertArrayEquals(new PWAdSize[] {new PWAdSize(320, 50)}, unit.getGadSizes());
        // A hybrid refresh with rate 30 puts 30 in both the first and second fields and leaves the
        // third null.
        assertEquals(new PWBannerRefresh(30, 30, null), unit.getRefresh());
        // The Amazon bid without an ad unit id is dropped; Prebid's id is the code's first segment.
        assertEquals(2, unit.getAdUnitConfigs().length);
        assertUnitConfig(unit.getAdUnitConfigs()[0], "Amazon", "slot", new PWAdSize(728, 90));
        // The Prebid bid has no sizes, so it takes the unit's one kept size, 320x50.
        assertUnitConfig(unit.getAdUnitConfigs()[1], "Prebid", "42", new PWAdSize(320, 50));
        assertEquals(new PWAppConfig("gam", "store", true), config.getApp());
        // The fixture has no om section, yet Moat 1.0 is expected.
        assertEquals(new PartnerConfig("Moat", "1.0", null), config.getOm());
    }

    @Test
    public void malformedJsonOrAnUnknownUnitGivesNoConfig() {
        List<String> events = new ArrayList<>();
        Object listener = new Object();
        WeakReference<Object> ref = new WeakReference<>(listener);
        // The filter passes only error events, and the recorded text is the "text" entry of the
        // event data.
        EventBus.INSTANCE.getChannels().put(ref, new EventBus.Channel(ref, (event, isError, data) -> isError,
                (l, event, isError, data, eventsData) -> {
                    events.add(event + " " + eventsData.get("text"));
                    return Unit.INSTANCE;
                }));

        assertNull(parseRamp("{'settings': {"));
        // Changing only the unit type to "video" is enough to make the whole config null.
        assertNull(parseRamp(RAMP.replace("banner_anchored", "video")));
        assertNull(parse(new JsonSettingsParser(), ""));
        // Entry 0 from the truncated JSON carries the raw input; entry 2 is from the empty string,
        // and entry 1, from the unknown unit, is not checked.
        assertEquals("configParserError {'settings': {", events.get(0));
        assertEquals("configParserError config file is empty", events.get(2));
        // EventBus is a shared singleton, so the channel is removed to keep it out of later tests.
        EventBus.INSTANCE.getChannels().remove(ref);
    }

    @Test
    public void parsesThePlatformFormat() {
        PWConfig config = parse(new JsonSettingsParser(), "{'serverConfigs': [{'name': 'Prebid', 'serverType': 'Prebid',"
                + " 'host': 'https://pbs', 'account': 'acc', 'timeout': 100}],"
                + " 'adUnits': [{'name': 'rewarded-video', 'mode': 'Rewarded', 'gadUnitId': '/1/rv', 'strategy': 'Priority',"
                + " 'autorefreshTime': 30.5, 'refresh': {'manualTime': 20, 'manualCount': null},"
                + " 'adUnitConfigs': [{'serverConfig': 'Prebid', 'adUnitId': 'p1', 'adSizes': [{'width': 320, 'height': 480}]}],"
                + " 'customTargets': {'game': 'miner'}}],"
                + " 'app': {'gamAppId': 'gam', 'childProtection': false}, 'om': {'partnerName': 'Moat', 'partnerVersion': '2'}}");

        assertArrayEquals(new PWAdServerConfig[] {
                new PWAdServerConfig("Prebid", BidderType.Prebid, "https://pbs", "acc", null, null, 100)},
                config.getServerConfigs());
        PWAdUnit unit = config.getAdUnits()[0];
        assertEquals("rewarded-video", unit.getName());
        assertEquals(AdFormat.Rewarded, unit.getMode());
        assertEquals("/1/rv", unit.getGadUnitId());
        assertEquals(BidStrategy.Priority, unit.getStrategy());
        assertEquals(30.5, unit.getAutorefreshTime(), 0);
        // manualTime 20 fills the second field only; the explicit null manualCount leaves the
        // third null.
        assertEquals(new PWBannerRefresh(null, 20, null), unit.getRefresh());
        assertUnitConfig(unit.getAdUnitConfigs()[0], "Prebid", "p1", new PWAdSize(320, 480));
        // With no gadSizes in the input the result is null, not an empty array.
        assertNull(unit.getGadSizes());
        assertEquals(Collections.singletonMap("game", "miner"), unit.getCustomTargets());
        // A missing storeUrl gives null.
        assertEquals(new PWAppConfig("gam", null, false), config.getApp());
        assertEquals(new PartnerConfig("Moat", "2", null), config.getOm());
        // A "Video" mode makes the platform format yield no config as well.
        assertNull(parse(new JsonSettingsParser(), "{'adUnits': [{'name': 'x', 'mode': 'Video', 'gadUnitId': 'g'}]}"));
    }
}
