/*
 * Whether a bidder is enabled, plus its optional id, with a custom toString.
 */
package app.config

data class BidderConfig(
    val enabled: Boolean,
    val id: String?
) {

    override fun toString(): String {
        return "PWRampConfig_Bidder(enabled=$enabled, id=$id)"
    }
}
