/*
 * Exercises VideoController's buffering, progress and preparation paths by planting fakes in its
 * fields and running its runnables directly on Robolectric's main looper. play() installs a
 * MediaPlayer with a fixed position and duration whose start() only sets the started flag. It also
 * installs a Session whose renderer appends name plus payload to events, so the messages sent to
 * the template can be compared as plain strings. polls() sets the buffer window fields, runs
 * bufferRunnable once and reports whether it posted itself again on the handler.
 */
package ad.render;

import static org.junit.Assert.*;

import android.media.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerTest {
    final VideoController player = new VideoController();
    final List<String> events = new ArrayList<>();
    boolean started;

    void play(int position, int duration) {
        player.mediaPlayer = new MediaPlayer() {
            public int getCurrentPosition() { return position; }
            public int getDuration() { return duration; }
            public void start() { started = true; }
        };
        player.adSession = new Session() {
            public EventRenderer getRenderer() { return (name, payload, state) -> events.add(name + payload); }
            public ViewState viewState() { return new ViewState(); }
        };
    }

    boolean polls(long offset, int size, float threshold) {
        player.bufferOffset = offset;
        player.bufferSize = size;
        player.bufferThreshold = threshold;
        player.bufferRunnable.run();
        return player.handler.hasCallbacks(player.bufferRunnable);
    }

    @Test
    public void bufferIsPolledUntilPastThresholdOrComplete() throws Exception {
        File file = File.createTempFile("video", ".mp4");
        file.deleteOnExit();
        player.randomAccessFile = new RandomAccessFile(file, "rw");
        // The file holds 600 bytes and the offset is 100, so 500 bytes count as arrived in the
        // next three checks.
        player.randomAccessFile.setLength(600);
        assertTrue(polls(100, 1000, 0.6f)); // 500 of 1000 bytes arrived
        // 500 of 1000 is 0.5, which meets a 0.4 threshold, so polling stops and bufferOffset is
        // reset to 0.
        assertFalse(polls(100, 1000, 0.4f));
        assertEquals(0, player.bufferOffset);
        // Here the threshold of 9 can never be met, yet polling still stops, because the file
        // length of 600 equals bufferSize.
        assertFalse(polls(100, 600, 9f));
    }

    @Test
    public void progressGoesToTheTemplateEvery500msWhileThereIsAPlayer() {
        // A position of 2500 ms reaches the template as 2.5 seconds.
        play(2500, 0);
        player.progressRunnable.run();
        assertEquals(2500, player.position);
        assertEquals(List.of("playbackTime{\"seconds\":2.5}"), events);
        // With the player gone, the run posted for 500 ms later finds nothing to report and does
        // not post itself again.
        player.mediaPlayer = null;
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(player.handler.hasCallbacks(player.progressRunnable));
    }

    @Test
    public void onlyAnIoRenderErrorEndsPlayback() {
        play(0, 0);
        VideoInfoListener listener = new VideoInfoListener(player);
        // Codes 701 and 805 are consumed (true) but keep the player. Only what 804 with extra
        // -1004, the pairing the test name calls an I/O render error, releases it.
        assertTrue(listener.onInfo(null, 701, 0));
        assertTrue(listener.onInfo(null, 805, 0));
        assertNotNull(player.mediaPlayer);
        assertTrue(listener.onInfo(null, 804, -1004));
        assertNull(player.mediaPlayer);
    }

    @Test
    public void aPreparedVideoIsAnnouncedToTheTemplateAndPlays() {
        play(0, 60000);
        player.videoProtocol = new VideoProtocol(player.adSession);
        // A duration of 60000 ms is announced as 60 seconds. playWhenReady makes onPrepared start
        // playback and schedule progressRunnable.
        player.fileSize = 5_000_000;
        player.playWhenReady = true;
        new VideoPreparedListener(player).onPrepared(player.mediaPlayer);
        assertTrue(player.isPrepared);
        assertEquals(List.of("videoPrepared{\"duration\":60}"), events);
        assertEquals(1000f / 60000, player.sizeRatio, 1e-6);
        assertTrue(started);
        assertTrue(player.handler.hasCallbacks(player.progressRunnable));
    }
}
