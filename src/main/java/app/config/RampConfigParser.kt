package app.config

import ads.config.AdFormat
import ads.config.AdServerConfig
import ads.config.AdSize2
import ads.config.AdUnit2
import ads.config.AdUnitConfig
import ads.config.AppConfig
import ads.config.BannerRefresh
import ads.config.BidderType
import ads.config.Config
import ads.config.ConfigFileMetadata
import ads.config.PartnerConfig

class RampConfigParser(
  private val rampConfigParser: RampJsonParser,
  private val metadata: ConfigFileMetadata
) : RampParser {

  /**
   * A null from the JSON parser or an unknown ad format makes the whole result null. No partial
   * Config is handed on.
   */
  override fun parse(data: String, handler: (Config?) -> Unit) {
    this.rampConfigParser.parse(data) { ramp ->
      if (ramp == null) return@parse handler(null)

      val servers = mutableListOf<AdServerConfig>()

      // Servers

      if (ramp.settings.amazon?.enabled == true) {
        // Amazon is listed only when its block exists and enabled is true. A missing block or
        // false skips it.
        servers.add(
          AdServerConfig(
            name = "Amazon",
            type = BidderType.Amazon,
            sdk = ramp.settings.amazon.id,
            enabled = true,
            tcf = ramp.settings.geo,
            timeout = ramp.settings.timeout
          )
        )
      }

      // The endpoint is chosen by metadata.prebidEnvironment alone.
      if (ramp.settings.prebid?.enabled == true) {
        val prebidUrl =
          when (metadata.prebidEnvironment) {
            PrebidEnvironment.Develop ->
              "https://prebid-server-dev.adplatform.example/openrtb2/auction"
            PrebidEnvironment.Production ->
              "https://prebid-server-production.adplatform.example/openrtb2/auction"
          }

        servers.add(
          AdServerConfig(
            name = "Prebid",
            type = BidderType.Prebid,
            url = prebidUrl,
            sdk = "adplatform",
            tcf = ramp.settings.geo,
            timeout = ramp.settings.timeout
          )
        )
      }

      // Ad units

      val adUnits = mutableListOf<AdUnit2>()

      for (rampAdUnit in ramp.adUnits) {
        val format =
          try {
            // Formats are matched by enum name, so a name that AdFormat lacks throws here and
            // aborts the whole parse.
            AdFormat.valueOf(rampAdUnit.format.name)
          } catch (error: Exception) {
            return@parse handler(null)
          }

        // Hybrid fills both times with the same rate, Auto fills only autoRefreshTime, and Manual
        // fills only userRefreshTime. Any other type leaves both null. For example, Hybrid with
        // rate 30 gives 30 and 30.
        val refresh =
          if (rampAdUnit.refresh == null) null
          else
            BannerRefresh(
              autoRefreshTime =
                if (rampAdUnit.refresh.type != RefreshType.Auto &&
                    rampAdUnit.refresh.type != RefreshType.Hybrid
                )
                  null
                else rampAdUnit.refresh.rate,
              userRefreshTime =
                if (rampAdUnit.refresh.type != RefreshType.Manual &&
                    rampAdUnit.refresh.type != RefreshType.Hybrid
                )
                  null
                else rampAdUnit.refresh.rate
            )

        val sizes = mutableListOf<AdSize2>()

        for (size in rampAdUnit.sizes) {
          // Entries that aren't exactly [width, height], such as [300] or [300, 250, 1], are
          // dropped silently.
          if (size.size != 2) continue
          sizes.add(AdSize2(width = size[0], height = size[1]))
        }

        val bids = mutableListOf<AdUnitConfig>()

        for (bid in rampAdUnit.bids) {
          // A bid without its own sizes inherits the ad unit's sizes. A bid that gives its own
          // list keeps only that list's valid pairs.
          val bidSizes =
            if (bid.sizes == null) sizes
            else {
              val _bidSizes = mutableListOf<AdSize2>()

              for (bidSize in bid.sizes) {
                if (bidSize.size != 2) continue
                _bidSizes.add(AdSize2(width = bidSize[0], height = bidSize[1]))
              }

              _bidSizes
            }

          val adUnitConfig =
            when (bid.bidder) {
              RampAdServer.Amazon -> {
                // An Amazon bid without an adUnitId is skipped, and the rest of the ad unit is
                // kept.
                if (bid.params?.adUnitId == null) continue
                AdUnitConfig(
                  server = "Amazon",
                  id = bid.params.adUnitId,
                  sizes = bidSizes.toTypedArray()
                )
              }
              RampAdServer.Prebid -> {
                // Prebid bids are added per ad unit from the settings below
                continue
              }
            }

          bids.add(adUnitConfig)
        }

        // Each ad unit gets one Prebid entry, keyed by the first segment of its code. For example,
        // "1234/home/banner" gives "1234", and a code starting with "/" gives an empty id.
        if (ramp.settings.prebid?.enabled == true) {
          val bidId =
            try {
              rampAdUnit.code.split("/").first()
            } catch (error: NoSuchElementException) {
              null
            }
          if (bidId != null) {
            bids.add(
              AdUnitConfig(
                server = "Prebid",
                id = bidId,
                sizes = sizes.toTypedArray()
              )
            )
          }
        }

        val adUnit =
          AdUnit2(
            name = rampAdUnit.alias,
            bids = bids.toTypedArray(),
            format = format,
            refresh = refresh,
            pattern = rampAdUnit.code,
            sizes = sizes.toTypedArray()
          )

        adUnits.add(adUnit)
      }

      val app =
        AppConfig(id = ramp.settings.gamAppId, store = ramp.settings.storeUrl, coppa = ramp.settings.coppa)
      // The partner is fixed whatever the config contains.
      val partner = PartnerConfig(name = "Moat", version = "1.0")
      val config = Config(servers.toTypedArray(), adUnits.toTypedArray(), app, partner)

      handler(config)
    }
  }
}
