package ads.config;

import android.app.Activity;

/**
 * Holds the info, manager, activity and callback only. It declares no methods of its own.
 */
public final class ConsentInfoCallback implements d.h.b.d.c.b {
    public final d.h.b.d.c info;
    public final ConsentManager manager;
    public final Activity activity;
    public final l.u.b.l_2 onComplete;

    public ConsentInfoCallback(final d.h.b.d.c info, final ConsentManager manager, final Activity activity, final l.u.b.l_2 onComplete) {
        this.info = info;
        this.manager = manager;
        this.activity = activity;
        this.onComplete = onComplete;
    }
}
