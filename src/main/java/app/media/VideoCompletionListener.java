/*
 * When media playback completes, logs the event and reports the finished MediaPlayer to
 * CreativeInfoManager under the "com.inmobi" tag. It then passes the player, with the stored
 * owner, to the static x7.a call through handleCompletion.
 */
package app.media;

import android.media.MediaPlayer;

import com.inmobi.media.x7;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final x7 owner;

    public VideoCompletionListener(final x7 owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Logger.d("InMobi|SafeDK: Execution> Ld/i/b/q0;->onCompletion(Landroid/media/MediaPlayer;)V");
        CreativeInfoManager.onVideoCompleted("com.inmobi", mediaPlayer);
        handleCompletion(mediaPlayer);
    }

    public void handleCompletion(MediaPlayer mediaPlayer) {
        x7.a(this.owner, mediaPlayer);
    }
}
