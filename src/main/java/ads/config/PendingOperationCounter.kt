/*
 * Counts pending work; each release lowers the count and runs onComplete if it is then zero or
 * less.
 */
package ads.config

class PendingOperationCounter {
  var pendingCount = 0
  var onComplete: (() -> Unit)? = null

  @Synchronized
  fun release() {
    pendingCount =
      pendingCount - 1
    val callback = onComplete
    if (callback != null && pendingCount <= 0) {
      callback.invoke()
    }
  }
}
