// Stand-in for AdColony's loaded full-screen ad; the stand-in SDK never loads one. Showing is written to the log.
package com.adcolony.sdk;

import android.util.Log;

public class AdColonyInterstitial {

    public boolean show() {
        Log.i("AdColony", "show");
        return true;
    }
}
