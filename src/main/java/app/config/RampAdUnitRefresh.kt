/*
 * Refresh setting for an ad unit; the type and the rate may each be null.
 */
package app.config

data class RampAdUnitRefresh(val type: RefreshType?, val rate: Int?) {
    override fun toString() = "PWRampConfigAdUnitRefresh(type=$type, rate=$rate)"
}
