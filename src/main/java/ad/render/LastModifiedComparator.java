/*
 * Orders File objects from the oldest to the newest last-modified time; any other argument type
 * throws ClassCastException.
 */
package ad.render;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator<Object> {
    public LastModifiedComparator(FileCache cache) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        File f1 = (File) o1;
        File f2 = (File) o2;

        return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
    }
}
