/*
 * Logs an error message and its exception through Android's Log.e.
 */
package ad.render;

import android.util.Log;

public final class ViewUtils {
    public static void logError(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
