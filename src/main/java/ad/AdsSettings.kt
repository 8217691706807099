package ad

import ad.render.ChartboostDi

/** The SDK's settings: configured once the container holds an app id and signature. */
object AdsSettings {
    @JvmStatic
    fun isConfigured() = ChartboostDi.container.appId.isNotEmpty() && ChartboostDi.container.appSignature.isNotEmpty()
}
