/*
 * Once the media player finishes preparing, updates the shared VideoController: it sizes the view
 * from the surface, hands the duration to the template-facing VideoProtocol, and derives a size
 * ratio. The flags change in a fixed order: isPreparing is cleared first, isPrepared is set only
 * after the protocol has been notified, and a play request made earlier runs last.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaPlayer, "mp");
        controller.isPreparing = false;
        int duration = mediaPlayer.getDuration();
        int height = 0;
        SurfaceView surfaceView = controller.surfaceView;
        // Without a surface, both width and height stay 0.
        int width = surfaceView != null ? surfaceView.getWidth() : 0;
        if (surfaceView != null) {
            height = surfaceView.getHeight();
        }
        controller.adjustSize(width, height);
        if (controller.videoProtocol != null) {
            Logger.d("VideoProtocol", "onVideoDisplayPrepared ready to receive signal from template");
            controller.videoProtocol.preparedAt = controller.videoProtocol.currentTime();
            controller.videoProtocol.videoDuration = duration;
            controller.videoProtocol.notifyPrepared();
        }
        controller.isPrepared = true;
        // The guard skips the ratio when the duration is zero or unknown, so no division by zero
        // occurs.
        if (controller.fileSize > 0 && duration > 0) {
            // size in millions of bytes, scaled against the duration in minutes
            float megabytes = controller.fileSize / 1000000.0f;
            // Example: fileSize 3,000,000 and duration 120000 ms give 3 megabytes, then 0.003 /
            // 0.015 = 0.2, then 0.2 / 24 ≈ 0.0083.
            controller.sizeRatio = ((megabytes / 1000.0f) / ((duration / 60000.0f) * 0.0075f)) / (megabytes * 8.0f);
        }
        if (controller.playWhenReady) {
            // This runs only after isPrepared is true.
            controller.play();
        }
    }
}
