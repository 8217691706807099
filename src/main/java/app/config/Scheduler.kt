/*
 * Runs a task once after a delay; TimerScheduler reads the delay as milliseconds.
 */
package app.config

interface Scheduler {
  fun schedule(delay: Long, task: () -> Unit)
}
