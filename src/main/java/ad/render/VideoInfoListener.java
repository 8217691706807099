package ad.render;

import android.media.MediaPlayer;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoController controller;

    public VideoInfoListener(VideoController videoController) {
        this.controller = videoController;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        VideoController videoController = this.controller;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoController, "this$0");
        // audio (804) or video (805) stopped rendering because of an I/O error (-1004)
        if ((i == 805 || i == 804) && i2 == -1004) {
            // Only an I/O error on stopped audio or video rendering ends playback; buffering and
            // other info codes are ignored.
            videoController.onPlaybackError();
        }
        return true;
    }
}
