package l.y.y.b.y0.m.o1;

import android.util.Log;

// The app's own static helpers that its callers reach under this name.
public final class c {

    private c() {
    }

    // Writes one log line; a missing tag or message writes nothing.
    public static void S(int priority, String tag, String message) {
        if (tag != null && message != null) {
            Log.println(priority, tag, message);
        }
    }
}
