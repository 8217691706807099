/*
 * Width and height of an ad size, as plain integers.
 */
package ads.config

data class PWAdSize(
  val width: Int, val height: Int
)
