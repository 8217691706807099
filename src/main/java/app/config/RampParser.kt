/*
 * Turns raw config text into a PWConfig or null, delivered through handler.
 */
package app.config

import ads.config.PWConfig

interface RampParser {
  fun parse(data: String, handler: (PWConfig?) -> Unit)
}
