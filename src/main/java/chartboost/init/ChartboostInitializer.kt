/*
 * Starts the Chartboost SDK through a shared instance and reports one result to every caller that
 * asked in the meantime. While a start is running, init queues the listener; once the SDK has
 * started, init answers at once. Otherwise init gives the DI container the application and, when
 * AdsSettings is not configured, the credentials, then runs a StartRunnable on the start task's
 * executor. The start callback clears the busy flag, records whether the start succeeded, then
 * notifies and empties the queue, so after a failure the next init call starts again.
 */
package chartboost.init

import ad.AdsSettings
import ad.core.StartError
import ad.render.ChartboostDi
import ad.render.StartRunnable
import ad.start.StartCallback
import android.app.Application
import android.content.Context
import android.util.Log
import com.facebook.login.ChildDirectedTreatmentUpdater
import com.google.ads.mediation.chartboost.ChartboostMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds

class ChartboostInitializer {
  val pendingListeners: ArrayList<InitListener> = ArrayList()
  var initializing = false
  var initialized = false

  interface InitListener {
    fun onInitializationSucceeded()

    fun onInitializationFailed(adError: AdError)
  }

  fun init(
          context: Context,
          credentials: ChartboostCredentials,
          listener: InitListener,
  ) {
    // While a start is in flight, the listener only waits here until dispatchInitialisation runs.
    if (initializing) {
      pendingListeners.add(listener)
      return
    } else if (initialized) {
      listener.onInitializationSucceeded()
      return
    }

    initializing = true
    pendingListeners.add(listener)

    // Passes the child-directed tag from Google's current request configuration to
    // ChildDirectedTreatmentUpdater before the SDK starts.
    ChildDirectedTreatmentUpdater.update(
      context,
      MobileAds.getRequestConfiguration().tagForChildDirectedTreatment
    )

    val appId = credentials.appId
    val appSignature = credentials.appSignature

    val container = ChartboostDi.container

    fun dispatchInitialisation(error: StartError?) {
      initializing = false

      if (error == null) {
        initialized = true
        Log.d(ChartboostMediationAdapter.TAG, "Chartboost SDK initialized.")

        for (pendingListener in pendingListeners) {
          pendingListener.onInitializationSucceeded()
        }
      } else {
        initialized = false
        // The failure carries the StartError's cause code and its text under the
        // com.chartboost.sdk domain.
        val adapterError =
          AdError(error.cause.code, error.toString(), "com.chartboost.sdk")

        for (pendingListener in pendingListeners) {
          pendingListener.onInitializationFailed(adapterError)
        }
      }
      // The queue is emptied after the notices go out, so a later start does not notify these
      // listeners again.
      pendingListeners.clear()
    }

    val onStarted = object : StartCallback {
      override fun onStartCompleted(error: StartError?) {
        dispatchInitialisation(error)
      }
    }

    // The container is given the application context only if it is not set up yet; the next check
    // then tells whether that worked.
    if (!container.isInitialized) {
      container.application = context.applicationContext as Application
    }

    if (container.isInitialized) {
      if (!AdsSettings.isConfigured()) {
        container.appId = appId
        container.appSignature = appSignature
      }

      container.setupLazy.value.setup()

      val startTask = container.startTaskFactoryLazy.value.create()

      startTask.executor.execute(StartRunnable(startTask, appId, appSignature, onStarted))
    } else {
      Log.e("Chartboost", "Chartboost startWithAppId failed due to DI not being initialized.")
    }
  }

  companion object {
    /**
     * INSTANCE fills this on its first read and reuses it afterwards.
     */
    var instance: ChartboostInitializer? = null

    @JvmStatic
    val INSTANCE: ChartboostInitializer
      get() {
        if (instance == null) {
          instance = ChartboostInitializer()
        }
        return instance!!
      }
  }
}
