/*
 * Bid strategies an ad unit may name; Priority is the only one.
 */
package ads.config

enum class BidStrategy() {
  Priority,
}
