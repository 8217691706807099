package ads.config

/** Passes the consent result to the mediators, stores it and reports it as a "ump" event. */
internal class ConsentResultHandler(private val onDone: (() -> Unit)?) : (Boolean) -> Unit {
  /**
   * Mediators are told first; onDone may be null and runs last, after the event.
   */
  override fun invoke(canRequestAds: Boolean) {
    for (mediator in AdsManager.mediators) {
      mediator.setConsent(canRequestAds)
    }
    AdsManager.personalizedAds = canRequestAds
    EventBus.dispatch("ump", false, null, mapOf("result" to canRequestAds))
    onDone?.invoke()
  }
}
