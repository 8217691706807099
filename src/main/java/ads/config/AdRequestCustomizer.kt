package ads.config

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/** Adds extra parameters to an ad request builder. */
interface AdRequestCustomizer {
  /**
   * Changes the given builder in place; nothing is returned.
   */
  fun customize(builder: AdManagerAdRequest.Builder)
}
