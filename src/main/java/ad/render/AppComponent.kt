/*
 * Lists the app-wide services that AdUnitComponent draws on when building its per-unit objects.
 */
package ad.render

import java.util.concurrent.atomic.AtomicReference

interface AppComponent {
    val adRequester: AdRequester
    val playbackController: PlaybackController
    val networkClient: NetworkClient
    val eventBus: EventBus
    val adCache: AdCache
    val analyticsTracker: AnalyticsTracker
    /**
     * A mutable holder, so the current session can be swapped while consumers keep the same
     * reference.
     */
    val currentSession: AtomicReference<Session>
    val adConfig: AdConfig
    val timerService: TimerService
    val environment: Environment
    val preferences: Preferences
    val templateRenderer: TemplateRenderer
    val metricsTracker: MetricsTracker
    val adPlacement: AdPlacement
}
