// Stand-in for AppLovin MAX's reward type, handed to onUserRewarded.
package com.applovin.mediation;

public interface MaxReward {
}
