package ads.config

import android.app.Activity

/** Loads the config and then continues with [MobileAdsInitializer]. */
internal class LoadConfigAction(
  private val manager: AdsManager,
  private val activity: Activity,
  private val onDone: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // The loaded config goes to a MobileAdsInitializer built with this manager, activity and
    // onDone.
    AdsManager.configLoader.loadConfig(MobileAdsInitializer(manager, activity, onDone))
  }
}
