/*
 * Covers three render helpers: StreamUtils.copy's byte count, LastModifiedComparator's ordering,
 * and Flip3DAnimation's angle and axis.
 */
package ad.render;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.animation.Transformation;

import java.io.*;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderToolsTest {

    @Test
    public void copiesAStreamAndCountsItsBytesUpToAnInt() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = "x".repeat(20000).getBytes();
        assertEquals(20000, StreamUtils.copy(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, out.toByteArray());
        // This stream yields 2^31 bytes, one past Integer.MAX_VALUE, only through the array read.
        // copy therefore reports -1 for a count that no longer fits an int, and nullOutputStream
        // keeps none of the bytes in memory.
        InputStream twoGib = new InputStream() {
            long left = 1L << 31;
            public int read() { return -1; }
            public int read(byte[] b, int off, int len) {
                int n = (int) Math.min(len, left);
                left -= n;
                return n == 0 ? -1 : n;
            }
        };
        assertEquals(-1, StreamUtils.copy(twoGib, OutputStream.nullOutputStream()));
    }

    @Test
    public void ordersCacheFilesOldestFirst() throws Exception {
        File newer = File.createTempFile("cache", ".bin"), older = File.createTempFile("cache", ".bin");
        newer.setLastModified(2_000_000_000_000L);
        // Times are in milliseconds since 1970; the smaller one must sort first.
        older.setLastModified(1_000_000_000_000L);
        File[] files = {newer, older};
        Arrays.sort(files, new LastModifiedComparator(new FileCache()));
        assertArrayEquals(new File[] {older, newer}, files);
        newer.delete();
        older.delete();
    }

    @Test
    public void flipsLinearlyBetweenTheAnglesOnTheChosenAxis() {
        List<String> turns = new ArrayList<>();
        for (boolean aroundY : new boolean[] {true, false}) {
            Flip3DAnimation flip = new Flip3DAnimation(30, 90, 50, 20, aroundY);
            flip.initialize(100, 40, 100, 40);
            // Records each rotation with its axis, so the expected list also shows that only one
            // axis turns per pass.
            flip.camera = new Camera() {
                public void rotateX(float deg) { turns.add("x" + deg); }
                public void rotateY(float deg) { turns.add("y" + deg); }
            };
            // Halfway between 30 and 90 degrees is 30 + 0.5 × 60 = 60, recorded on Y when aroundY
            // is true and on X when it is false.
            flip.applyTransformation(0.5f, new Transformation());
        }
        assertEquals(List.of("y60.0", "x60.0"), turns);
    }
}
