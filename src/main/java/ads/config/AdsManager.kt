package ads.config

import android.os.Bundle
import app.ads.bidding.ConfigProvider
import app.ads.bidding.EventLogger
import ads.logging.EventLoggerFactory
import ads.mediation.MediatorConsentListener
import ads.provider.AdUnitsConfigProvider
import ads.targeting.TargetingParams2
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlin.reflect.KClass

object AdsManager {

    var config: Config? = null

    var childDirected: Boolean? = null

    var adConfig: AdUnitsConfigProvider? = null

    var mediatorFactory: EventLoggerFactory? = null

    var testMode = false

    val consentManager = ConsentManager()

    val targeting = TargetingParams2()

    var enabled = true

    var mediatorClasses: MutableMap<AdNetwork, KClass<out EventLogger>> = mutableMapOf()

    var mediators = mutableListOf<MediatorConsentListener>()

    val configProvider = object : ConfigProvider {
        override fun getAdUnit(name: String): AdUnit? {
            // Returns the first unit whose name matches, or null while config is unset.
            return config?.adUnits?.find { it.name == name }
        }

        override fun getAdServerConfig(name: String): AdServerConfig? {
            return config?.serverConfigs?.find { it.name == name }
        }

        override fun getMediatorEventLogger(serverType: AdNetwork): EventLogger? {
            // Creates a new logger on every call through the no-arg constructor, and returns null
            // when no class is registered for serverType.
            return mediatorClasses[serverType]?.java?.newInstance()
        }

    }

    val requestCustomizer = object : AdRequestCustomizer {
        override fun customize(requestBuilder: AdManagerAdRequest.Builder) {
            // Only an explicit false adds npa=1. Null and true leave the request without that
            // bundle.
            if (childDirected != null && !childDirected!!) {
                val singleRequestExtras =
                    Bundle().apply { putString("npa", "1") }
                requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, singleRequestExtras)
            }
            // Mediators run after the npa bundle and before the test flag, in the order they were
            // added.
            for (mediator in mediators) {
                mediator.customize(requestBuilder)
            }
            if (testMode) {
                requestBuilder.addCustomTargeting("app_test_ad", "true")
            }
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun addMediator(mediatorClass: KClass<out MediatorConsentListener>, mediatorType: MediatorType) {
        // Needs a public no-arg constructor. initialize runs before the mediator is added, so
        // customize only ever reaches initialized mediators.
        val mediator = mediatorClass.java.newInstance()
        mediator.initialize()
        mediators.add(mediator)
    }

}
