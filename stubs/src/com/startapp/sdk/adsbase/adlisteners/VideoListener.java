// Stand-in for StartApp's rewarded-video listener: told when the user has watched the video.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
