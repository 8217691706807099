package ad.render;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    /** Copies the whole stream; returns the byte count, or -1 if it does not fit in an int. */
    public static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        // The caller keeps ownership; neither stream is flushed or closed here.
        byte[] buffer = new byte[8192];
        long total = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (-1 == read) {
                break;
            }
            outputStream.write(buffer, 0, read);
            // Summing in a long avoids overflow on streams larger than 2 GiB.
            total += read;
        }
        return total > Integer.MAX_VALUE ? -1 : (int) total;
    }
}
