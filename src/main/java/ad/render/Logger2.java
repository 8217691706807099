package ad.render;

import android.util.Log;

public final class Logger2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
