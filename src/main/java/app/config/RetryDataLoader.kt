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
    // Weak references let a discarded loader drop its pending retries instead of being kept alive
    // by the timer.
    fun onConfig(ref: WeakReference<RetryDataLoader>, handler: (String?, Boolean) -> Unit): (String?, Boolean) -> Unit =
      { data: String?, reload: Boolean ->
        val innerRef = ref.get()

        if (innerRef != null) {
          if (data != null) {
            handler(data, false)
          } else if (reload) {
            // retryCount starts at 1, so with maxRetries 3 there are two retries, three attempts
            // in all.
            if (innerRef.retryCount < innerRef.maxRetries) {
              EventBus.dispatch(
                "configRetry",
                false,
                null,
                mapOf("count" to innerRef.maxRetries, "total" to innerRef.retryCount)
              )
              innerRef.retryCount += 1

              val weakRef = WeakReference(innerRef)

              innerRef.scheduler.schedule(innerRef.retryDelay) {
                val _innerRef = weakRef.get()

                if (_innerRef != null) {
                  _innerRef.dataLoader.load(onConfig(WeakReference(_innerRef), handler))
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

    // Each load call gets the full retry budget again.
    this.retryCount = 1
    this.dataLoader.load(onConfig(WeakReference(this), handler))
  }
}
