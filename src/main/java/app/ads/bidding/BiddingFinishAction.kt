package app.ads.bidding

import ads.config.EventBus

/**
 * Runs once all bidders of [loader] have answered: the request of the first bidder that got a
 * bid goes on to the ad request, then the loader's onLoaded sends it.
 */
class BiddingFinishAction(private val loader: AdUnitLoader, private val startTime: Long) : () -> Unit {
    private var finished = false

    override fun invoke() {
        // A late release and the direct call after starting may both arrive; only the first runs.
        synchronized(this) {
            if (finished) return
            finished = true
        }
        if (loader.request == null) {
            loader.request = loader.configs.firstNotNullOfOrNull { it.config.request }
        }
        val now = System.currentTimeMillis()
        EventBus.dispatch("biddingEnd", false, loader.params, mapOf("timestamp" to now, "duration" to now - startTime))
        loader.onLoaded?.invoke()
    }
}
