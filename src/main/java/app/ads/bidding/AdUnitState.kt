/*
 * Base state for one bidder: optional params, a lateinit config that must be set before it is
 * read, and an overridable reset that does nothing here.
 */
package app.ads.bidding

open class AdUnitState {
    var params: Map<String, Any>? = null
    lateinit var config: AdUnitLoadConfig

    open fun reset() {

    }
}
