// Stand-in for InMobi's internal media class y3 (no public name): its posted callback logs what it got.
package com.inmobi.media;

import android.util.Log;

public class y3 {

    public static void a(y3 owner, eb value, boolean flag) {
        Log.d("InMobi", "y3 callback: value=" + value + " flag=" + flag);
    }
}
