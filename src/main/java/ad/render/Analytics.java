package ad.render;

import android.util.Log;

/** Tracks the SDK's analytics events in the log. */
public final class Analytics {
    public static void track(AnalyticsEvent event) {
        Log.i("Analytics", event.toString());
    }
}
