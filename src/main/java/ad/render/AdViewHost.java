package ad.render;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts an ad view: its forced orientation, and the UI work it has posted to the main thread,
 * keyed by name until it runs.
 */
public class AdViewHost {
    public boolean forcePortrait;
    public boolean forceLandscape;
    public final Map<String, Runnable> pendingRunnables = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The host's handler for its view's events. */
    public static class ViewEvents implements ViewEventHandler {
        public final AdViewHost host;

        public ViewEvents(AdViewHost host) {
            this.host = host;
        }
    }
}
