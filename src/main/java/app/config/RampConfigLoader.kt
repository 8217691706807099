package app.config

import ads.config.Config

interface RampConfigLoader {
  /**
   * Delivers the loaded Config, or null, through handler.
   */
  fun loadConfig(handler: (Config?) -> Unit)
}
