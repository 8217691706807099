// Stand-in for SafeDK's SpecialsBridge (injected by SafeDK's build plugin around ad SDK calls):
// shows the rewarded ad it is given.
package com.safedk.android.internal.special;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class SpecialsBridge {

    private SpecialsBridge() {
    }

    public static void rewardedAdShow(RewardedAd ad, Activity activity, OnUserEarnedRewardListener listener) {
        ad.show(activity, listener);
    }
}
