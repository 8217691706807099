/*
 * Top-level parsed config: the global settings plus the list of ad units.
 */
package app.config

data class RampConfig(val settings: RampSettings, val adUnits: List<RampAdUnit>) {
    override fun toString() = "PWRampConfig(settings=$settings, adUnits=$adUnits)"
}
