package ad.render;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.io.RandomAccessFile;

/**
 * Plays an ad's video into a SurfaceView, from a file that may still be downloading, and reports
 * its progress to the template.
 */
public class VideoController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable bufferRunnable = new BufferStatusChecker(this);
    public final Runnable progressRunnable = new ProgressReporter(this);
    public MediaPlayer mediaPlayer;
    public SurfaceView surfaceView;
    public Session adSession;
    public VideoProtocol videoProtocol;
    // The file being downloaded, and how much of it must arrive past bufferOffset before playing on.
    public RandomAccessFile randomAccessFile;
    public long bufferOffset;
    public int bufferSize;
    public float bufferThreshold;
    public long fileSize;
    public float sizeRatio;
    public int position;
    public boolean isPreparing;
    public boolean isPrepared;
    public boolean playWhenReady;

    /** Enough is buffered: stop polling and go on playing if playback is wanted. */
    public void resetBuffer() {
        handler.removeCallbacks(bufferRunnable);
        if (isPrepared && playWhenReady) {
            play();
        }
    }

    /** Ends playback: polling stops and the player is released. */
    public void onPlaybackError() {
        handler.removeCallbacks(bufferRunnable);
        handler.removeCallbacks(progressRunnable);
        isPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Fits the video into width x height, keeping its aspect ratio. */
    public void adjustSize(int width, int height) {
        if (mediaPlayer == null || surfaceView == null || width <= 0 || height <= 0) {
            return;
        }
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        if (videoWidth > 0 && videoHeight > 0) {
            float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
            surfaceView.getHolder().setFixedSize(Math.round(videoWidth * scale), Math.round(videoHeight * scale));
        }
    }

    /** Starts the prepared player and its progress reports. */
    public void play() {
        if (mediaPlayer == null || !isPrepared) {
            return;
        }
        mediaPlayer.start();
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }
}
