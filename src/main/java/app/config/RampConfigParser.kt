/*
 * Converts ramp config text into a PWConfig. The injected ConfigParser decodes the text first. The
 * settings then yield bidder server entries, each ramp ad unit yields a PWAdUnit with its sizes,
 * refresh and bidder configs, and app and partner data are added. Bidder configs refer to servers
 * by the same name strings as the server entries. The handler gets null if decoding fails or any
 * unit format is unknown.
 */
package app.config

import ads.config.AdFormat
import ads.config.PWAdServerConfig
import ads.config.PWAdSize
import ads.config.PWAdUnit
import ads.config.PWAdUnitConfig
import ads.config.PWAppConfig
import ads.config.PWBannerRefresh
import ads.config.BidderType
import ads.config.PWConfig
import ads.config.PWConfigFileMetadata
import ads.config.PWConfigFileMetadata.PrebidEnvironment
import ads.config.PartnerConfig

class RampConfigParser(
  private val jsonParser: ConfigParser,
  private val metadata: PWConfigFileMetadata
) : RampParser {

  override fun parse(data: String, handler: (PWConfig?) -> Unit) {
    this.jsonParser.parse(data) { ramp ->
      if (ramp == null) return@parse handler(null)

      val servers = mutableListOf<PWAdServerConfig>()

      // Servers

      if (ramp.settings.amazon?.enabled == true) {
        servers.add(
          PWAdServerConfig(
            name = "Amazon",
            serverType = BidderType.Amazon,
            host = null,
            account = ramp.settings.amazon.id,
            isTest = null,
            useGeo = ramp.settings.geo,
            timeout = ramp.settings.timeout
          )
        )
      }

      if (ramp.settings.prebid?.enabled == true) {
        // The Prebid server host depends only on the metadata's environment, not on the ramp text.
        val prebidUrl =
          when (metadata.prebidEnvironment) {
            PrebidEnvironment.Dev ->
              "https://prebid-server-dev.adplatform.example/openrtb2/auction"
            PrebidEnvironment.Production ->
              "https://prebid-server-production.adplatform.example/openrtb2/auction"
          }

        servers.add(
          PWAdServerConfig(
            name = "Prebid",
            serverType = BidderType.Prebid,
            host = prebidUrl,
            account = "adplatform",
            useGeo = ramp.settings.geo,
            isTest = null,
            timeout = ramp.settings.timeout
          )
        )
      }

      // Ad units

      val adUnits = mutableListOf<PWAdUnit>()

      for (rampAdUnit in ramp.adUnits) {
        val format =
          try {
            // A unit name with no matching AdFormat aborts the whole parse with null and discards
            // the units already built.
            AdFormat.valueOf(rampAdUnit.unit.name)
          } catch (error: Exception) {
            return@parse handler(null)
          }

        // Auto fills autoTime, Manual fills manualTime, and Hybrid fills both with the same rate.
        // Any other type leaves both null, and for Hybrid with rate 30 both times are 30.
        val refresh =
          if (rampAdUnit.refresh == null) null
          else
            PWBannerRefresh(
              manualCount = null,
              autoTime =
                if (rampAdUnit.refresh.type != RefreshType.Auto &&
                    rampAdUnit.refresh.type != RefreshType.Hybrid
                )
                  null
                else rampAdUnit.refresh.rate,
              manualTime =
                if (rampAdUnit.refresh.type != RefreshType.Manual &&
                    rampAdUnit.refresh.type != RefreshType.Hybrid
                )
                  null
                else rampAdUnit.refresh.rate
            )

        val sizes = mutableListOf<PWAdSize>()

        for (size in rampAdUnit.sizes) {
          // Only [width, height] pairs count: [320, 50] becomes 320x50, while [300] or a
          // three-element entry is dropped without error.
          if (size.size != 2) continue
          sizes.add(PWAdSize(width = size[0], height = size[1]))
        }

        val bids = mutableListOf<PWAdUnitConfig>()

        for (bid in rampAdUnit.bids) {
          // A bid without its own sizes inherits the unit's list. A bid whose list is given but
          // empty keeps the empty list rather than falling back.
          val bidSizes =
            if (bid.sizes == null) sizes
            else {
              val ownSizes = mutableListOf<PWAdSize>()

              for (bidSize in bid.sizes) {
                if (bidSize.size != 2) continue
                ownSizes.add(PWAdSize(width = bidSize[0], height = bidSize[1]))
              }

              ownSizes
            }

          val adUnitConfig =
            when (bid.bidder) {
              Bidder.Amazon -> {
                // continue skips only this bid, so a bid without an adUnitId is left out while the
                // unit's other bids are still read.
                if (bid.params?.adUnitId == null) continue
                PWAdUnitConfig(
                  serverConfig = "Amazon",
                  adUnitId = bid.params.adUnitId,
                  adSizes = bidSizes.toTypedArray()
                )
              }
              Bidder.Prebid -> {
                // Prebid bids are added per ad unit from the settings below
                continue
              }
            }

          bids.add(adUnitConfig)
        }

        // Whenever Prebid is enabled, one Prebid config per unit is added. It uses the unit sizes
        // and the first path segment of the code, so site/home gives site.
        if (ramp.settings.prebid?.enabled == true) {
          val bidId =
            try {
              rampAdUnit.code.split("/").first()
            } catch (error: NoSuchElementException) {
              null
            }
          if (bidId != null) {
            bids.add(
              PWAdUnitConfig(
                serverConfig = "Prebid",
                adUnitId = bidId,
                adSizes = sizes.toTypedArray()
              )
            )
          }
        }

        // gadUnitId keeps the full code and gadSizes the unit-level sizes, whatever sizes single
        // bids carry.
        val adUnit =
          PWAdUnit(
            name = rampAdUnit.alias,
            adUnitConfigs = bids.toTypedArray(),
            strategy = null,
            mode = format,
            autorefreshTime = null,
            refresh = refresh,
            gadUnitId = rampAdUnit.code,
            gadSizes = sizes.toTypedArray(),
            customTargets = null
          )

        adUnits.add(adUnit)
      }

      // App data comes straight from the settings, while the partner entry is fixed and ignores
      // the input.
      val app =
        PWAppConfig(gamAppId = ramp.settings.gamAppId, storeUrl = ramp.settings.storeUrl, childProtection = ramp.settings.coppa)
      val partner = PartnerConfig(partnerName = "Moat", partnerVersion = "1.0", apiCode = null)
      val config = PWConfig(servers.toTypedArray(), adUnits.toTypedArray(), app, partner)

      handler(config)
    }
  }
}
