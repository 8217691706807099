package app.config

import java.util.Timer
import java.util.TimerTask

class TimerScheduler : Scheduler {
  private var timer: Timer? = null

  override fun schedule(delay: Long, task: () -> Unit) {
    val newTimer = Timer()
    timer = newTimer
    newTimer.schedule(
      object : TimerTask() {
        override fun run() {
          // Each call makes a new Timer thread. Cancelling this task's own timer once it fires lets
          // that thread end, and leaves a timer scheduled later running.
          newTimer.cancel()
          if (timer === newTimer) timer = null
          task()
        }
      },
      delay
    )
  }
}
