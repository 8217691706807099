/*
 * Delivers a parsed PWConfig, or null, through a callback instead of returning it.
 */
package app.config

import ads.config.PWConfig

interface RampConfigLoader {
  fun loadConfig(handler: (PWConfig?) -> Unit)
}
