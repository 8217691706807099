package ads.sdk.core.mediation

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Base of the mediators: AdsManager creates one through the no-arg constructor, initializes it,
 * lets it change each ad request and hands it the user's consent.
 */
abstract class ConsentListener {
    open fun initialize() {}

    open fun customizeRequest(requestBuilder: AdManagerAdRequest.Builder) {}

    abstract fun setConsent(consent: Boolean)
}
