/*
 * Maps the configuration's orientation and the display rotation to one Orientation value, and
 * tells portrait values from landscape ones.
 */
package common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

import ad.render.Orientation;

public final class OrientationUtils {
    /** The orientation from the configuration, and which way it is turned from the display's rotation. */
    public static Orientation getOrientation(Context context) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Any configuration other than landscape counts as portrait, and only a 180-degree
        // rotation makes it reversed.
        if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            return rotation == Surface.ROTATION_180 ? Orientation.PORTRAIT_REVERSE : Orientation.PORTRAIT;
        }
        switch (rotation) {
            case Surface.ROTATION_90: return Orientation.LANDSCAPE_LEFT;
            case Surface.ROTATION_180: return Orientation.LANDSCAPE_REVERSE;
            case Surface.ROTATION_270: return Orientation.LANDSCAPE_RIGHT;
            // Reached with ROTATION_0 while landscape, as on a device whose natural orientation is
            // landscape; a phone turned 90 degrees gives LANDSCAPE_LEFT instead.
            default: return Orientation.LANDSCAPE;
        }
    }

    public static boolean isPortrait(Orientation orientation) {
        return orientation == Orientation.PORTRAIT || orientation == Orientation.PORTRAIT_REVERSE;
    }
}
