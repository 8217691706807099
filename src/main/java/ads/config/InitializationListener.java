package ads.config;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import l.i_2;
import l.u.c.j_2;

public final class InitializationListener implements OnInitializationCompleteListener {
    public final l.u.b.a onInitialized;

    public InitializationListener(final l.u.b.a onInitialized) {
        this.onInitialized = onInitialized;
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        final l.u.b.a onInitialized = this.onInitialized;
        j_2.e(initializationStatus, "status");
        // The status is logged before the callback, so the event is recorded even when
        // onInitialized is null.
        EventBus.logEvent("gamInit", false, null, l.r.h_2.w(new i_2<>("status", initializationStatus)));
        if (onInitialized != null) {
            onInitialized.invoke();
        }
    }
}
