package firebase.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** Holds a shared FirebaseAnalytics instance and a lock object. */
object FirebaseAnalyticsHolder {

  @JvmField
  val lock = Any()
  /**
   * Volatile, so a write on one thread is seen by readers on others.
   */
  @Volatile
  @JvmField
  var instance: FirebaseAnalytics? = null
}
