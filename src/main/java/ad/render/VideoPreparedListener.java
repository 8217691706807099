package ad.render;

import android.media.MediaPlayer;
import android.view.SurfaceView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoController controller;

    public VideoPreparedListener(VideoController videoController) {
        this.controller = videoController;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoController videoController = this.controller;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoController, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaPlayer, "mp");
        videoController.isPreparing = false;
        // getDuration may be non-positive when unknown; the ratio below is then skipped.
        int duration = mediaPlayer.getDuration();
        int i = 0;
        SurfaceView surfaceView = videoController.surfaceView;
        int width = surfaceView != null ? surfaceView.getWidth() : 0;
        SurfaceView heightSource = videoController.surfaceView;
        if (heightSource != null) {
            i = heightSource.getHeight();
        }
        // A missing surface is sized as 0 by 0.
        videoController.adjustSize(width, i);
        if (videoController.videoProtocol != null) {
            Logger.d("VideoProtocol", "onVideoDisplayPrepared ready to receive signal from template");
            // Protocol timing and duration are set before notifyPrepared so the template reads
            // current values.
            videoController.videoProtocol.preparedAt = videoController.videoProtocol.currentTime();
            videoController.videoProtocol.videoDuration = duration;
            videoController.videoProtocol.notifyPrepared();
        }
        videoController.isPrepared = true;
        // Both checks keep the divisors below nonzero; e.g. 5,000,000 bytes over 60000 ms gives
        // 0.005 / 0.0075 / 40 ≈ 0.0167.
        if (videoController.fileSize > 0 && duration > 0) {
            // size in millions of bytes, scaled against the duration in minutes
            float f = ((float) videoController.fileSize) / 1000000.0f;
            videoController.sizeRatio = ((f / 1000.0f) / ((((float) duration) / 60000.0f) * 0.0075f)) / (f * 8.0f);
        }
        // isPrepared is already true when play() runs.
        if (videoController.playWhenReady) {
            videoController.play();
        }
    }
}
