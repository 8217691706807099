/*
 * Captures the three constructor arguments so that run can pass them unchanged to the static y3.a
 * call at a later time.
 */
package app.media;

import com.inmobi.media.eb;
import com.inmobi.media.y3;

public final class MediaCallbackTask implements Runnable {
    public final y3 owner;
    public final eb value;
    public final boolean flag;

    public MediaCallbackTask(final y3 owner, final eb value, final boolean flag) {
        this.owner = owner;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        y3.a(this.owner, this.value, this.flag);
    }
}
