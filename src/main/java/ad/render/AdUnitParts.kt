package ad.render

import ad.AdEventListener
import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/** What the platform side hands to an ad unit. */
interface AndroidComponent {
    val context: Context
    fun uiPoster(): UiPoster
    fun deviceInfo(): DeviceInfo
}

interface ExecutorComponent {
    fun executor(): Executor
}

interface RenderComponent {
    fun templateLoader(): TemplateLoader
    fun viewFactory(): ViewFactory
}

/** The template side of a shown ad: where its events go and the state of its view. */
interface Session {
    val renderer: EventRenderer
    fun viewState(): ViewState
}

/** Delivers a named event with its JSON payload to the ad's template. */
fun interface EventRenderer {
    fun sendEvent(name: String, payload: String, viewState: ViewState)
}

// SDK services that the ad unit only passes on.
class UiPoster
class DeviceInfo
class TemplateLoader
class ViewFactory
class AdRequester
class PlaybackController
class NetworkClient
class EventBus
class AdCache
class AnalyticsTracker
class AdConfig
class TimerService
class Environment
class Preferences
class MetricsTracker
class AdPlacement
class ViewState
class RequestQueue
class StateHolder
class TrackerHub

// The ad unit's parts, each keeping what it was built with.
class SessionState(val adPlacement: AdPlacement, val templateRenderer: TemplateRenderer, val adConfig: AdConfig,
                   val uiPoster: UiPoster, val traits: PlacementInfo, val listener: AdEventListener?)

class Renderer(val templateLoader: TemplateLoader)

class AdLoader(val executor: Executor, val analytics: AnalyticsTracker, val timer: TimerService, val uiPoster: UiPoster)

class BannerStore(val playback: PlaybackController)

class ViewModel(val context: Context, val preferences: Preferences, val timer: TimerService,
                val session: AtomicReference<Session>, val deviceInfo: DeviceInfo,
                val templateRenderer: TemplateRenderer, val metrics: MetricsTracker, val environment: Environment,
                val requester: AdRequester, val listener: AdEventListener?)

class ContentController(val traits: PlacementInfo, val playback: PlaybackController, val viewModel: ViewModel,
                        val analytics: AnalyticsTracker, val queue: RequestQueue, val stateHolder: StateHolder)

/** The ad's source, its placement, its shared state and the app request waiting to be shown. */
class AdState(@JvmField val source: AdSource, val placement: AdPlacement, val stateHolder: StateHolder) {
    @JvmField var appRequest: AppRequest? = null
}

class AdView(val context: Context, val deviceInfo: DeviceInfo, val playback: PlaybackController, val adLoader: AdLoader,
             val templateLoader: TemplateLoader, val bannerStore: BannerStore, val renderer: Renderer,
             val traits: PlacementInfo, val analytics: AnalyticsTracker, val cache: AdCache, val uiPoster: UiPoster,
             val viewFactory: ViewFactory, val adConfig: AdConfig, val trackerHub: TrackerHub,
             val listener: AdEventListener?)

class MetricsCollector(val analytics: AnalyticsTracker, val cache: AdCache)
