// Stand-in for InMobi's internal video player class x7 (no public name): logs a completed video.
package com.inmobi.media;

import android.media.MediaPlayer;
import android.util.Log;

public class x7 {

    public static void a(x7 owner, MediaPlayer mediaPlayer) {
        Log.d("InMobi", "x7 video completed");
    }
}
