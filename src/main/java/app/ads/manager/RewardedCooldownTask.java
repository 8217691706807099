/*
 * When run, sets the static AdManager.rewardedReady back to true, for every manager at once.
 */
package app.ads.manager;

import java.util.TimerTask;

public class RewardedCooldownTask extends TimerTask {
    
    public final AdManager manager;
    
    public RewardedCooldownTask(AdManager adManager) {
        manager = adManager;
    }
    
    @Override
    public void run() {
        AdManager.rewardedReady = true;
    }
}
