/*
 * Refresh settings for automatic and manual banner refresh, where any value may be null.
 */
package ads.config

data class PWBannerRefresh(
  val autoTime: Int?, val manualTime: Int?, val manualCount: Int?
)
