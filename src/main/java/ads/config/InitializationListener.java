/*
 * Reacts to the end of ads SDK initialization by publishing a "gamInit" event that carries the
 * InitializationStatus under the key "status". It then runs the optional onInitialized callback.
 */
package ads.config;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InitializationListener implements OnInitializationCompleteListener {
    public final Function0<Unit> onInitialized;

    public InitializationListener(final Function0<Unit> onInitialized) {
        this.onInitialized = onInitialized;
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "status");
        // The event goes out before onInitialized runs, so subscribers see initialization before
        // any work the callback starts.
        EventBus.dispatch("gamInit", false, null, MapsKt.mapOf(new Pair<>("status", initializationStatus)));
        if (onInitialized != null) {
            onInitialized.invoke();
        }
    }
}
