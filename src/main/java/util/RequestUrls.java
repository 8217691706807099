package util;

import android.net.Uri;

import java.util.Date;

/**
 * String and time helpers for the auth requests of EmailAccountHelper.
 */
public class RequestUrls {

    // Appends the base and the path to the builder and returns the whole text.
    public static String buildUrl(StringBuilder builder, String base, String path) {
        return builder.append(base).append(path).toString();
    }

    // Adds a parameter, its value URL-encoded; the prefix carries the name and its separator, e.g. "&pwd=".
    // The clients send the URL as it is (loopj's own URL encoding is off), so the encoding stays.
    public static String addParam(String url, String prefix, String value) {
        return url + prefix + Uri.encode(value);
    }

    // Now in milliseconds, as the lock times are saved.
    public static long currentTime() {
        return new Date().getTime();
    }
}
