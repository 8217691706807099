package app.ads.playwire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.velreria.alphaminer.FinishAccountActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ads.config.EventBus;
import backend.BackendStandIn;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PlaywireRewardedAdTest {

    static final List<String> events = new ArrayList<>();
    static final Object recorder = new Object();

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.start();
    }

    static void record() {
        events.clear();
        WeakReference<Object> ref = new WeakReference<>(recorder);
        EventBus.INSTANCE.getChannels().put(ref, new EventBus.Channel(ref, (e, err, d) -> true,
                (l, e, err, d, ed) -> {
                    events.add(e + " " + d + " " + ed);
                    return Unit.INSTANCE;
                }));
    }

    @Test
    public void explore() throws Exception {
        record();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishAccountActivity.class)
                .putExtra("provider", "email").putExtra("firstTimeLogin", "false");
        FinishAccountActivity activity = Robolectric.buildActivity(FinishAccountActivity.class, intent).setup().get();
        PlaywireRewardedAd ad = new PlaywireRewardedAd();
        ad.initialize(activity);
        for (int i = 0; i < 100 && !events.toString().contains("gamRequest"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (String e : events) System.out.println("EV " + e);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println("LOG " + item.tag + " " + item.msg);
    }
}
