/*
 * Holds a partner's name, its version and an optional API code.
 */
package ads.config

data class PartnerConfig(
    val partnerName: String,
    val partnerVersion: String,
    val apiCode: Int?
) {
    override fun toString(): String {
        return "PWOMConfig(partnerName=$partnerName, partnerVersion=$partnerVersion, apiCode=$apiCode)"
    }
}
