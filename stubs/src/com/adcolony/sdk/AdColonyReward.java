// Stand-in for AdColony's reward, handed to the reward listener.
package com.adcolony.sdk;

public class AdColonyReward {
}
