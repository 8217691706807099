package app.ads.playwire;

import kotlin.jvm.functions.Function0;

/**
 * Success action handed to config loading; marks the owner ready and preloads.
 */
public final class InitSuccessAction implements Function0<Object> {
    public InitSuccessAction(PlaywireRewardedAd owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.sdkReady = true;
        owner.loadAd();
        return null;
    }

    public final PlaywireRewardedAd owner;
}
