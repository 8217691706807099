/*
 * Passes media-player reports that rendering stopped because of an I/O error on to the
 * VideoController as a playback error; it takes no action on other info events.
 */
package ad.render;

import android.media.MediaPlayer;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoController controller;

    public VideoInfoListener(VideoController videoController) {
        this.controller = videoController;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
        // audio (804) or video (805) stopped rendering because of an I/O error (-1004)
        if ((what == MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING || what == MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING) && extra == MediaPlayer.MEDIA_ERROR_IO) {
            controller.onPlaybackError();
        }
        // Every info event is reported as handled, including those that caused no action.
        return true;
    }
}
