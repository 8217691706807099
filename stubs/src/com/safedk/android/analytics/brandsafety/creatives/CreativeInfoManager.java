// Stand-in for SafeDK's CreativeInfoManager (injected by SafeDK's build plugin, not a library): logs a completed video.
package com.safedk.android.analytics.brandsafety.creatives;

import android.media.MediaPlayer;
import android.util.Log;

public final class CreativeInfoManager {

    private CreativeInfoManager() {
    }

    public static void onVideoCompleted(String sdkPackage, MediaPlayer mediaPlayer) {
        Log.d("SafeDK", "video completed: " + sdkPackage);
    }
}
