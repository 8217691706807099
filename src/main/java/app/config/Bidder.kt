/*
 * Supported bidders, each returning its lowercase name string from getBidderName.
 */
package app.config

enum class Bidder {
    Amazon {
        override fun getBidderName(): String {
            return "amazon"
        }
    },
    Prebid {
        override fun getBidderName(): String {
            return "prebid"
        }
    };

    abstract fun getBidderName(): String
}
