package app.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    // Writes one log line; a missing tag or message writes nothing.
    public static void println(int priority, String tag, String message) {
        if (tag != null && message != null) {
            Log.println(priority, tag, message);
        }
    }
}
