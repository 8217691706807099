/*
 * Integration tests of the config loading chain against a local backend started once for the
 * class. HttpConfigFetcher builds a URL and fetches it through a UrlFetcher, RetryDataLoader
 * repeats failed fetches, CachedConfigLoader serves and rewrites a file cache, and
 * RemoteConfigLoader parses the text it gets. Every test observes event names on the shared
 * EventBus singleton, with "!" appended to error events, through a channel keyed by a weak
 * reference to the listener field.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.config.EventBus;
import ads.config.PWConfig;
import ads.config.PWConfigFileMetadata;
import android.content.Context;
import backend.BackendStandIn;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {

    private static final String PUBLISHER = "YOUR_PLAYWIRE_PUBLISHER_ID";
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Held as a field so the weakly referenced channel key stays reachable for the whole test.
     */
    private final Object listener = new Object();

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void observeEvents() {
        WeakReference<Object> ref = new WeakReference<>(listener);
        // Channels left by other tests are removed first, so events holds only this test's events.
        EventBus.INSTANCE.getChannels().clear();
        // The filter accepts every event; only the name and error flag are recorded.
        EventBus.INSTANCE.getChannels().put(ref, new EventBus.Channel(ref, (event, isError, data) -> true,
                (l, event, isError, data, eventsData) -> {
                    events.add(event + (isError ? "!" : ""));
                    return Unit.INSTANCE;
                }));
    }

    private static HttpConfigFetcher fetcher(String app) {
        return new HttpConfigFetcher(new EnvironmentConfigUrl(PUBLISHER, app,
                PWConfigFileMetadata.RampEnvironment.Production), new AsyncUrlFetcher());
    }

    /**
     * Queues each answer's data, with null turned into an empty Optional; the retry argument is
     * ignored.
     */
    private static BlockingQueue<Optional<String>> load(DataLoader loader) {
        BlockingQueue<Optional<String>> answers = new LinkedBlockingQueue<>();
        loader.load((data, retry) -> {
            answers.add(Optional.ofNullable(data));
            return Unit.INSTANCE;
        });
        return answers;
    }

    private void awaitEvent(String event) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about ten seconds, then returns without failing; the
        // assertion that follows reports a timeout.
        for (int i = 0; i < 100 && !events.contains(event); i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void fetchesOverHttpsThenServesTheCacheAtOnceAndRefreshesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cacheFile = new File(context.getCacheDir(), "PWConfig.json");
        HttpConfigFetcher fetcher = fetcher("YOUR_PLAYWIRE_APP_ID");
        // The network side retries up to 3 times with a 10 ms argument, while the same fetcher
        // also serves as the refresh source.
        DataLoader cached = new CachedConfigLoader(context, new FileConfigCache("PWConfig.json", context,
                new FileCacheStorage()), new RetryDataLoader(fetcher, 3, 10L), fetcher);
        PWConfigFileMetadata metadata = new PWConfigFileMetadata(PUBLISHER, "YOUR_PLAYWIRE_APP_ID", "config",
                PWConfigFileMetadata.Backend.Ramp, null, null, false, false,
                PWConfigFileMetadata.RampEnvironment.Production, PWConfigFileMetadata.PrebidEnvironment.Production);
        BlockingQueue<Optional<PWConfig>> configs = new LinkedBlockingQueue<>();
        new RemoteConfigLoader(cached, new RampConfigParser(new RampJsonParser(), metadata)).loadConfig(config -> {
            configs.add(Optional.ofNullable(config));
            return Unit.INSTANCE;
        });

        PWConfig config = configs.poll(10, TimeUnit.SECONDS).get();
        assertEquals("rewarded-video", config.getAdUnits()[0].getName());
        // On a first run the order is: cache empty, HTTP success, cache written, parse success.
        assertEquals(Arrays.asList("configCacheEmpty", "configHttpSuccess", "configCacheUpdated", "configParserSuccess"), events);
        String served = new String(Files.readAllBytes(cacheFile.toPath()), "UTF-8");
        assertTrue(served.contains("\"rewarded-video\""));

        // The next start: what was cached comes at once, and the fetch replaces it behind.
        Files.write(cacheFile.toPath(), "cached".getBytes("UTF-8"));
        events.clear();
        BlockingQueue<Optional<String>> answers = load(new CachedConfigLoader(context,
                new FileConfigCache("PWConfig.json", context, new FileCacheStorage()), fetcher, fetcher));
        // poll() without a timeout requires the cached text to be queued already when load
        // returns, so the cache answer must arrive synchronously.
        assertEquals("cached", answers.poll().get());
        awaitEvent("configCacheUpdated");
        assertEquals(Arrays.asList("configCacheSuccess", "configHttpSuccess", "configCacheUpdated"), events);
        // The background refresh wrote the fetched text back over "cached", so the file equals
        // what the first run stored.
        assertEquals(served, new String(Files.readAllBytes(cacheFile.toPath()), "UTF-8"));

        // A refresh that fails keeps what was cached.
        events.clear();
        HttpConfigFetcher failing = new HttpConfigFetcher(new VersionedConfigUrl(PUBLISHER, "game", "v1"),
                (url, handler) -> handler.invoke(500, null, null));
        load(new CachedConfigLoader(context, new FileConfigCache("PWConfig.json", context, new FileCacheStorage()),
                failing, failing));
        // A 500 is reported as a failure without the error flag, and with no retry loader there is
        // exactly one failure event.
        assertEquals(Arrays.asList("configCacheSuccess", "configHttpFailure"), events);
        assertEquals(served, new String(Files.readAllBytes(cacheFile.toPath()), "UTF-8"));
    }

    @Test
    public void aSecondTaskScheduledBeforeTheFirstFiresRunsToo() throws Exception {
        TimerScheduler scheduler = new TimerScheduler();
        CountDownLatch ran = new CountDownLatch(2);
        // The second task is scheduled before the 10 ms task fires; both must run, or the latch
        // times out after five seconds.
        scheduler.schedule(10L, () -> {
            ran.countDown();
            return Unit.INSTANCE;
        });
        scheduler.schedule(300L, () -> {
            ran.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aClientErrorIsNotRetried() throws Exception {
        BlockingQueue<Optional<String>> answers = load(new RetryDataLoader(fetcher("unknown-app"), 3, 10L));

        // On timeout poll returns null and orElse throws, so this passes only if an answer arrives
        // carrying no data.
        assertNull(answers.poll(10, TimeUnit.SECONDS).orElse(null));
        // The rejected request yields exactly one failure event flagged as an error and no
        // configRetry, so it was not retried.
        assertEquals(Collections.singletonList("configHttpFailure!"), events);
    }

    @Test
    public void anErrorOrServerErrorIsRetriedUntilAnAnswerComes() throws Exception {
        // 0 simulates a transport error (no status plus an IOException), then 503, then 200 with
        // "{}"; a fourth attempt would make next() throw.
        Iterator<Integer> statuses = Arrays.asList(0, 503, 200).iterator();
        UrlFetcher fetcher = (url, handler) -> {
            int status = statuses.next();
            handler.invoke(status == 0 ? null : status, status == 200 ? "{}" : null,
                    status == 0 ? new IOException("reset") : null);
        };
        BlockingQueue<Optional<String>> answers = load(new RetryDataLoader(
                new HttpConfigFetcher(new VersionedConfigUrl(PUBLISHER, "game", "v1"), fetcher), 3, 10L));

        assertEquals("{}", answers.poll(10, TimeUnit.SECONDS).orElse(null));
        // Trace: the error gives configHttpError then a retry, 503 gives configHttpFailure then a
        // retry, and 200 succeeds on the third and last allowed attempt.
        assertEquals(Arrays.asList("configHttpError", "configRetry", "configHttpFailure", "configRetry",
                "configHttpSuccess"), events);
    }
}
