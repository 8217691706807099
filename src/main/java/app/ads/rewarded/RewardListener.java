package app.ads.rewarded;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.config.EventBus;
import ads.loader.AdLoader;
import app.ads.callback.RewardCallback;
import app.ads.manager.AdCallbackImpl;
import app.ads.playwire.PlaywireRewardedAd;

import l.i_2;
import l.u.c.j_2;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final RewardedAdLoader loader;

    public RewardListener(final RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        final AdLoader loader = this.loader;
        j_2.e(loader, "this$0");
        j_2.e(rewardItem, "reward");
        final String rewardType = rewardItem.getType();
        j_2.d(rewardType, "reward.type");
        final int amount = rewardItem.getAmount();
        j_2.e(rewardType, "type");
        // Logged before the listener check, so the reward is recorded even when no listener is
        // set.
        EventBus.logEvent("adReward", true, loader.eventParams, l.r.h_2.w(new i_2[]{new i_2<>("type", rewardType), new i_2<>("amount", amount)}));
        final AdLoader.AdCallback callback = loader.listener;
        if (callback != null) {
            j_2.d(rewardItem.getType(), "reward.type");
            rewardItem.getAmount();
            // The listener must be a PlaywireRewardedAd. Any other AdCallback type throws
            // ClassCastException here.
            final PlaywireRewardedAd rewardedAd = (PlaywireRewardedAd) callback;
            final RewardCallback rewardCallback = rewardedAd.rewardCallback;
            if (rewardCallback != null) {
                ((AdCallbackImpl) rewardCallback).onRewardEarned();
                // Cleared after one call so this callback is told about a reward at most once.
                rewardedAd.rewardCallback = null;
            }

            // A new ad is loaded after every reward, even when no reward callback was set.
            rewardedAd.loadAd();
        }
    }
}
