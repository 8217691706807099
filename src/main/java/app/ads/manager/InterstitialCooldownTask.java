/*
 * When run, sets the static AdManager.interstitialReady back to true, for every manager at once.
 */
package app.ads.manager;

import java.util.TimerTask;

public class InterstitialCooldownTask extends TimerTask {

    public final AdManager manager;

    public InterstitialCooldownTask(AdManager adManager) {
        manager = adManager;
    }

    @Override
    public void run() {
        AdManager.interstitialReady = true;
    }
}
