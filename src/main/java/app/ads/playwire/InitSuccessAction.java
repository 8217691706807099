/*
 * Kotlin Function0 that, when invoked, marks its owning PlaywireRewardedAd ready and starts the
 * first ad load through loadAd.
 */
package app.ads.playwire;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitSuccessAction implements Function0<Unit> {
    public InitSuccessAction(PlaywireRewardedAd owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        owner.sdkReady = true;
        owner.loadAd();
        return Unit.INSTANCE;
    }

    public final PlaywireRewardedAd owner;
}
