/*
 * Holds the app-wide ad state in one singleton: the loaded config, the personalization choice,
 * test mode, bidder classes and consent mediators. configProvider looks up ad units and server
 * configs by name in whatever config is current. requestCustomizer applies the personalization,
 * mediator and test-mode settings to a request builder. Both read these mutable fields on every
 * call, so a change takes effect on the next lookup or request.
 */
package ads.config

import android.os.Bundle
import app.ads.bidding.ConfigProvider
import app.ads.bidding.AdUnitState
import app.analytics.EventTracker
import app.config.RampConfigLoader
import ads.sdk.core.mediation.ConsentListener
import ads.targeting.CustomTargeting
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlin.reflect.KClass

object AdsManager {

    /**
     * Stays null until MobileAdsInitializer stores a loaded config, and every configProvider
     * lookup returns null until then.
     */
    var config: PWConfig? = null

    /**
     * Has three states, and only an explicit false changes requests, by adding the npa extra; null
     * and true behave the same.
     */
    var personalizedAds: Boolean? = null

    lateinit var configLoader: RampConfigLoader

    @JvmField var tracker: EventTracker? = null

    @JvmField
    var testMode = false

    @JvmField
    val consentManager = ConsentManager()

    val targeting = CustomTargeting()

    @JvmField
    var cmpEnabled = true

    /**
     * Every registered class must have a no-arg constructor, because getBiddingConfig builds
     * instances reflectively.
     */
    var bidderClasses: MutableMap<BidderType, KClass<out AdUnitState>> = mutableMapOf()

    /**
     * Kept in the order addMediator added them, and each one customizes every request in that
     * order.
     */
    var mediators = mutableListOf<ConsentListener>()

    val configProvider = object : ConfigProvider {
        override fun getAdUnit(name: String): PWAdUnit? {
            // If names repeat, the first matching unit wins; a null config or unit list gives
            // null.
            return config?.adUnits?.find { it.name == name }
        }

        override fun getAdServerConfig(name: String): PWAdServerConfig? {
            return config?.serverConfigs?.find { it.name == name }
        }

        override fun getBiddingConfig(serverType: BidderType): AdUnitState? {
            // Creates a new bidder on every call through the no-arg constructor, and returns null
            // when no class is registered for serverType.
            return bidderClasses[serverType]?.java?.newInstance()
        }

    }

    val requestCustomizer = object : AdRequestCustomizer {
        override fun customize(requestBuilder: AdManagerAdRequest.Builder) {
            // Runs before the mediators, so each mediator sees a builder that already holds the
            // npa extra.
            if (personalizedAds != null && !personalizedAds!!) {
                val singleRequestExtras =
                    Bundle().apply { putString("npa", "1") }
                requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, singleRequestExtras)
            }
            for (mediator in mediators) {
                mediator.customizeRequest(requestBuilder)
            }
            if (testMode) {
                requestBuilder.addCustomTargeting("app_test_ad", "true")
            }
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun addMediator(mediatorClass: KClass<out ConsentListener>, mediatorType: AdNetwork) {
        // initialize runs before the add, so a mediator whose constructor or initialize throws is
        // never added to the list.
        val mediator = mediatorClass.java.newInstance()
        mediator.initialize()
        mediators.add(mediator)
    }

}
