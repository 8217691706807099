package app.config

import java.util.Timer
import java.util.TimerTask

class TimerScheduler : Scheduler {
  private var timer: Timer? = null

  override fun schedule(delay: Long, task: () -> Unit) {
    timer = Timer()
    timer!!.schedule(
      object : TimerTask() {
        override fun run() {
          // Each call makes a new Timer thread. Cancelling it once the task fires lets that thread
          // end.
          timer?.cancel()
          timer = null
          task()
        }
      },
      delay
    )
  }
}
