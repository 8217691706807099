/*
 * Loads a string and reports it, with a Boolean, through a callback.
 */
package app.config

interface DataLoader {
  fun load(handler: (String?, Boolean) -> Unit)
}
