/*
 * Contract for saving and reading back one optional config string.
 */
package app.config

interface ConfigCache {
  fun save(config: String?)
  fun read(): String?
}
