// Stand-in for AdColony's reward listener.
package com.adcolony.sdk;

import androidx.annotation.NonNull;

public interface AdColonyRewardListener {
    void onReward(@NonNull AdColonyReward reward);
}
