/*
 * Turns an earned reward into an "adReward" event with the reward type and amount plus the
 * loader's extra params. It then notifies the rewarded ad's callback and calls loadAd on that ad.
 */
package app.ads.rewarded;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.config.EventBus;
import ads.loader.AdLoader;
import app.ads.provider.callback.AdCallback;
import app.ads.playwire.PlaywireRewardedAd;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final RewardedAdController loader;

    public RewardListener(final RewardedAdController loader) {
        this.loader = loader;
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        // RewardedAdController is read through its AdLoader type to reach getExtraParams and
        // getListener.
        final AdLoader loader = this.loader;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(rewardItem, "reward");
        final String rewardType = rewardItem.getType();
        Intrinsics.checkNotNullExpressionValue(rewardType, "reward.type");
        final int amount = rewardItem.getAmount();
        EventBus.dispatch("adReward", true, loader.getExtraParams(), MapsKt.mapOf(new Pair[]{new Pair<>("type", rewardType), new Pair<>("amount", amount)}));
        final AdLoader.AdListener callback = loader.getListener();
        if (callback != null) {
            // The listener must be a PlaywireRewardedAd. Any other AdListener type throws
            // ClassCastException here.
            final PlaywireRewardedAd rewardedAd = (PlaywireRewardedAd) callback;
            final AdCallback rewardCallback = rewardedAd.callback;
            // The callback is cleared right after onRewarded, so a later reward on the same ad
            // does not fire it again until a new callback is set.
            if (rewardCallback != null) {
                rewardCallback.onRewarded();
                rewardedAd.callback = null;
            }

            // loadAd runs whether or not a callback was present, but it is skipped when the loader
            // has no listener.
            rewardedAd.loadAd();
        }
    }
}
