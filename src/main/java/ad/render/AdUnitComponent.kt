/*
 * Builds and holds the object graph for one ad unit, wiring app-wide, Android, executor and render
 * dependencies into session, loading, view, state and metrics objects. Each object is created on
 * first access through Kotlin's lazy delegate and then reused, so reading one property may also
 * construct the others it depends on.
 */
package ad.render

import ad.AdEventListener

class AdUnitComponent(
    appId: String,
    appSignature: String,
    private val androidComponent: AndroidComponent,
    private val applicationComponent: AppComponent,
    private val executorComponent: ExecutorComponent,
    private val adTypeTraits: PlacementInfo,
    private val renderComponent: RenderComponent,
    private val eventListener: AdEventListener?
) {

    val sessionLazy: SessionState by lazy {
        SessionState(
            applicationComponent.adPlacement,
            applicationComponent.templateRenderer,
            applicationComponent.adConfig,
            androidComponent.uiPoster(),
            adTypeTraits,
            eventListener
        )
    }

    val rendererLazy: Renderer by lazy {
        Renderer(renderComponent.templateLoader())
    }

    val adLoaderLazy: AdLoader by lazy {
        AdLoader(
            executorComponent.executor(),
            applicationComponent.analyticsTracker,
            applicationComponent.timerService,
            androidComponent.uiPoster()
        )
    }

    val bannerStoreLazy: BannerStore by lazy {
        BannerStore(applicationComponent.playbackController)
    }

    val viewModelLazy: ViewModel by lazy {
        ViewModel(
            androidComponent.context,
            applicationComponent.preferences,
            applicationComponent.timerService,
            applicationComponent.currentSession,
            androidComponent.deviceInfo(),
            applicationComponent.templateRenderer,
            applicationComponent.metricsTracker,
            applicationComponent.environment,
            applicationComponent.adRequester,
            eventListener
        )
    }

    /**
     * Reading this also builds viewModelLazy and stateHolderLazy. Each controller gets a fresh
     * RequestQueue, but the StateHolder is shared.
     */
    val contentControllerLazy: ContentController by lazy {
        ContentController(
            adTypeTraits,
            applicationComponent.playbackController,
            viewModelLazy,
            applicationComponent.analyticsTracker,
            RequestQueue(),
            stateHolderLazy
        )
    }

    /**
     * Uses the same StateHolder instance as contentControllerLazy, so both work on one state
     * object.
     */
    val adStateLazy: AdState by lazy {
        AdState(
            adTypeTraits.source,
            applicationComponent.adPlacement,
            stateHolderLazy
        )
    }

    /**
     * Created once per component. The default lazy mode synchronises first access, so concurrent
     * readers get the same instance.
     */
    val stateHolderLazy: StateHolder by lazy {
        StateHolder()
    }

    val trackerHubLazy: TrackerHub by lazy {
        TrackerHub()
    }

    /**
     * Reading this also builds adLoaderLazy, bannerStoreLazy, rendererLazy and trackerHubLazy.
     */
    val adViewLazy: AdView by lazy {
        AdView(
            androidComponent.context,
            androidComponent.deviceInfo(),
            applicationComponent.playbackController,
            adLoaderLazy,
            renderComponent.templateLoader(),
            bannerStoreLazy,
            rendererLazy,
            adTypeTraits,
            applicationComponent.analyticsTracker,
            applicationComponent.adCache,
            androidComponent.uiPoster(),
            renderComponent.viewFactory(),
            applicationComponent.adConfig,
            trackerHubLazy,
            eventListener
        )
    }

    /**
     * Shares the app-wide analytics tracker and ad cache with adViewLazy.
     */
    val metricsLazy: MetricsCollector by lazy {
        MetricsCollector(
            applicationComponent.analyticsTracker,
            applicationComponent.adCache
        )
    }

}
