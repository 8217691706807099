package chartboost.init

/** The app's Chartboost app id and signature. */
class ChartboostCredentials(val appId: String, val appSignature: String)
