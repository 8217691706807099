/*
 * Checks that ChartboostInitializer starts once for any number of callers waiting on it and
 * answers each of them when the start ends. It also checks that a failed start answers every
 * waiter with failure and that the next call tries again. Each listener records its answer in a
 * shared list, in call order.
 */
package chartboost.init;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import com.google.android.gms.ads.AdError;

import java.util.*;
import java.util.concurrent.*;

import ad.render.ChartboostDi;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartboostInitializerTest {
    final List<String> answers = new ArrayList<>();
    final ChartboostInitializer chartboost = new ChartboostInitializer();

    void init(String name, String appId) {
        chartboost.init(RuntimeEnvironment.getApplication(), new ChartboostCredentials(appId, "signature"),
                new ChartboostInitializer.InitListener() {
                    public void onInitializationSucceeded() { answers.add(name + " ok"); }
                    public void onInitializationFailed(AdError e) { answers.add(name + " failed"); }
                });
    }

    /**
     * Queues a latch countdown on the executor the start task uses and waits up to five seconds
     * for it, then drains the main looper so that answers posted there run.
     */
    static void finishStart() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ChartboostDi.getContainer().getStartTaskFactoryLazy().getValue().create().getExecutor().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnceAndAnswersEveryListenerThatWaited() throws Exception {
        init("a", "app-id");
        init("b", "app-id");
        assertTrue(answers.isEmpty());
        finishStart();
        assertEquals(List.of("a ok", "b ok"), answers);
        init("c", "app-id");
        assertEquals("c ok", answers.get(2));
    }

    @Test
    public void aFailedStartAnswersItsErrorAndTheNextCallStartsOver() throws Exception {
        // An empty app ID makes the start fail, and b, which joined that same start, fails with
        // it.
        init("a", "");
        init("b", "app-id");
        finishStart();
        assertEquals(List.of("a failed", "b failed"), answers);
        init("c", "app-id");
        finishStart();
        assertEquals("c ok", answers.get(2));
    }
}
