/*
 * Wraps another DataLoader and reloads after a delay when it reports null data with its Boolean
 * set. Callbacks hold the loader only weakly, so once the loader is collected, pending results and
 * retries are dropped and the handler is never called. The handler always receives false as its
 * second value.
 */
package app.config

import ads.config.EventBus
import java.lang.ref.WeakReference

class RetryDataLoader(
  private val dataLoader: DataLoader,
  private val maxRetries: Int,
  private val retryDelay: Long
) : DataLoader {
  private var retryCount = 0
  private var scheduler: Scheduler = TimerScheduler()

  override fun load(handler: (String?, Boolean) -> Unit) {
    fun onConfig(ref: WeakReference<RetryDataLoader>, handler: (String?, Boolean) -> Unit): (String?, Boolean) -> Unit =
      { data: String?, reload: Boolean ->
        val loader = ref.get()

        if (loader != null) {
          if (data != null) {
            handler(data, false)
          } else if (reload) {
            if (loader.retryCount < loader.maxRetries) {
              EventBus.dispatch(
                "configRetry",
                false,
                null,
                mapOf("count" to loader.maxRetries, "total" to loader.retryCount)
              )
              loader.retryCount += 1

              val loaderRef = WeakReference(loader)

              loader.scheduler.schedule(loader.retryDelay) {
                val retryLoader = loaderRef.get()

                if (retryLoader != null) {
                  retryLoader.dataLoader.load(onConfig(WeakReference(retryLoader), handler))
                }
              }
            } else {
              handler(null, false)
            }
          } else {
            handler(null, false)
          }
        }
      }

    // Counting starts at 1 for the first attempt, and each load call resets it. With maxRetries 3
    // there are three loads in all: counts 1 and 2 pass the check, and 3 does not.
    this.retryCount = 1
    this.dataLoader.load(onConfig(WeakReference(this), handler))
  }
}
