/*
 * Sets up and serves rewarded ads on top of the static AdsManager state and a
 * RewardedAdController. initialize registers bidders, reports which ad network classes are found,
 * and reads init options from manifest meta-data. It then builds a remote config loader (HTTP with
 * retry, file-cached unless skipped) plus a parser, and runs the config load either right away or
 * through the consent info update. LoadConfigAction is given an InitSuccessAction, which sets
 * sdkReady and calls loadAd when invoked. loadAd creates a new controller in adInstance and starts
 * bidding for every configured bidder, counted by a PendingOperationCounter. requestAd checks
 * sdkReady and adRequested, then hands off to showPendingAd, which either presents the loaded ad
 * or fails the stored callback.
 */
package app.ads.playwire;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.base.AdProviderBase;
import app.ads.provider.callback.AdCallback;

import com.velreria.alphaminer.FinishAccountActivity;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon;

import ads.config.LoadConfigAction;
import ads.config.ConsentInfoFailureHandler;
import ads.config.ConsentInfoCallback;
import ads.config.ConsentManager;
import ads.config.PWAdUnit;
import ads.config.PendingOperationCounter;
import ads.loader.AdLoader;
import ads.loader.AdRequestTask;
import ads.config.ConsentResultHandler;
import app.ads.rewarded.AdLoadedCheck;
import app.ads.rewarded.RewardedAdController;
import app.ads.rewarded.ShowAdAction;
import app.analytics.AlwaysTrueFilter;
import app.analytics.InitLogHandler;
import app.analytics.EventTracker;
import app.analytics.FirebaseEventLogger;
import app.config.AsyncUrlFetcher;
import app.config.CachedConfigLoader;
import app.config.DataLoader;
import app.config.EnvironmentConfigUrl;
import app.config.FileCacheStorage;
import app.config.FileConfigCache;
import app.config.RampParser;
import app.config.RemoteConfigLoader;
import app.config.RetryDataLoader;
import app.config.RampConfigParser;
import app.config.VersionedConfigUrl;
import app.config.GithubConfigUrl;
import app.config.HttpConfigFetcher;
import app.config.ConfigUrlBuilder;
import app.config.JsonSettingsParser;
import app.config.RampJsonParser;
import app.ads.bidding.ContextRegisterFinder;
import app.ads.bidding.BiddingInvokerKt;
import app.ads.bidding.AdUnitLoader;
import app.ads.bidding.AdUnitState;
import app.ads.bidding.ApplicationRegisterFinder;
import app.ads.bidding.BiddingFinishAction;
import ads.config.PWConfigFileMetadata;
import ads.config.EventBus;
import ads.config.ChannelRemover;
import ads.config.AdsManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public class PlaywireRewardedAd extends AdProviderBase implements AdLoader.AdListener {

    /**
     * Set by InitSuccessAction. While it is false, requestAd fails at once without storing the
     * callback.
     */
    public boolean sdkReady = false;
    /**
     * While false, requestAd fails and clears the callback; showPendingAd sets it back to false
     * whenever a show cannot proceed.
     */
    public boolean adRequested = false;
    /**
     * The controller from the most recent loadAd. Each loadAd call replaces it, and showPendingAd
     * reads its state.
     */
    public RewardedAdController adInstance;
    /**
     * The caller awaiting the current show; it is set to null right after onFailed, so each
     * failure path answers it at most once.
     */
    public AdCallback callback = null;

    @Override
    public void initialize(AppCompatActivity activity) {
        try {
            // The cast requires a FinishAccountActivity host; any other AppCompatActivity throws
            // ClassCastException, which the outer catch passes on.
            this.activity = (FinishAccountActivity) activity;

            PWAdBidder_Amazon.Companion.register(this.activity);

            AdsManager adsManager = AdsManager.INSTANCE;

            // testMode is a static field on AdsManager, so this write affects every user of that
            // singleton in the process.
            AdsManager.testMode = false;
            Activity hostActivity = PlaywireRewardedAd.this.activity;
            // Handed to LoadConfigAction below; invoking it sets sdkReady and calls loadAd on this
            // instance.
            InitSuccessAction successAction = new InitSuccessAction(PlaywireRewardedAd.this);
            // The app id may carry a version after a colon; it is split into appId and version
            // further down.
            String publisherId = "YOUR_PLAYWIRE_PUBLISHER_ID";
            String appId = "YOUR_PLAYWIRE_APP_ID";

            // AdsManager.tracker is static, so the tracker is built and registered only on the first initialize
            // in the process.
            if (AdsManager.tracker == null) {

                // The logger is built on the application context rather than the activity.
                Context applicationContext = hostActivity.getApplicationContext();
                FirebaseEventLogger eventLogger = new FirebaseEventLogger(applicationContext);

                EventTracker tracker = new EventTracker(eventLogger);

                AdsManager.tracker = tracker;

                // The event channel is registered only when the logger reports ready; otherwise
                // the tracker is stored on AdsManager but not subscribed.
                if (tracker.getLogger().isReady()) {
                    AlwaysTrueFilter filter = AlwaysTrueFilter.INSTANCE;
                    InitLogHandler action = new InitLogHandler(tracker);

                    // The same WeakReference serves as the channel map key and is also passed to
                    // both Channel and ChannelRemover.
                    WeakReference reference = new WeakReference<>(tracker);
                    EventBus.INSTANCE.getChannels().put(reference, new EventBus.Channel(reference, filter, action));
                    new ChannelRemover(reference);
                }
            }

            Context applicationContext = hostActivity.getApplicationContext();
            // Each flag comes from invokeOnBiddingClass with a class name and is used only in the
            // adNetworksRegistration event. AdColony is checked with the Application, the rest
            // with the application context.
            boolean amazonAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon", ContextRegisterFinder.INSTANCE, applicationContext);

            boolean prebid = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid", ContextRegisterFinder.INSTANCE, applicationContext);

            boolean meta = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Meta", ContextRegisterFinder.INSTANCE, applicationContext);

            Application application = hostActivity.getApplication();
            boolean adColonyAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_coppa.PWAdMediator_AdColony", ApplicationRegisterFinder.INSTANCE, application);

            boolean appLovinAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_noncoppa.PWAdMediator_AppLovin", ContextRegisterFinder.INSTANCE, applicationContext);

            boolean chartboostAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_coppa.PWAdMediator_Chartboost", ContextRegisterFinder.INSTANCE, applicationContext);

            boolean fyberAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Fyber", ContextRegisterFinder.INSTANCE, applicationContext);

            boolean ironSourceAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_coppa.PWAdMediator_IronSource", ContextRegisterFinder.INSTANCE, applicationContext);

            boolean vungleAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_coppa.PWAdMediator_Vungle", ContextRegisterFinder.INSTANCE, applicationContext);

            boolean pangleAvailable = BiddingInvokerKt.invokeOnBiddingClass("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Pangle", ContextRegisterFinder.INSTANCE, applicationContext);

            // Reports all ten availability flags in one event, keyed by network name.
            EventBus.dispatch("adNetworksRegistration", false, null,
                    MapsKt.mapOf(new Pair[] {
                            new Pair<>("AdColony", adColonyAvailable),
                            new Pair<>("Amazon", amazonAvailable),
                            new Pair<>("AppLovin", appLovinAvailable),
                            new Pair<>("Chartboost", chartboostAvailable),
                            new Pair<>("Fyber", fyberAvailable),
                            new Pair<>("IronSource", ironSourceAvailable),
                            new Pair<>("Meta", meta),
                            new Pair<>("Pangle", pangleAvailable),
                            new Pair<>("Prebid", prebid),
                            new Pair<>("Vungle", vungleAvailable)}));

            // Init options come from the manifest meta-data.
            ApplicationInfo applicationInfo = hostActivity.getPackageManager().getApplicationInfo(hostActivity.getPackageName(), PackageManager.GET_META_DATA);
            // getApplicationInfo can throw the checked NameNotFoundException, which leaves through
            // the outer catch. The manifest must declare application meta-data, since metaData is
            // null otherwise and the next call would throw NullPointerException.
            Bundle bundle = applicationInfo.metaData;
            // Absent keys fall back to defaults: skipCache and oldFormat become false, and the git
            // branch and token become null.
            boolean skipCache = bundle.getBoolean("PWInitSkipCache", false);
            boolean oldFormat = bundle.getBoolean("PWInitOldFormat", false);
            String gitBranch = bundle.getString("PWInitGitBranch");
            String gitToken = bundle.getString("PWInitGitToken");
            // Example: "myapp:v2" gives appId "myapp" and version "v2"; "myapp" alone leaves
            // get(1) out of range, so version becomes "config". A third part, as in "a:b:c", is
            // ignored.
            List<String> app = StringsKt.split(appId, new String[] { ":" }, false, 0);
            try {
                appId = app.get(0);
            } catch (IndexOutOfBoundsException e) {
                appId = "";
            }
            String version;
            try {
                version = app.get(1);
            } catch (IndexOutOfBoundsException e) {
                version = "config";
            }
            String backendName = bundle.getString("PWInitBackend");
            if (backendName == null) {
                backendName = "";
            }
            // Only the first character is upper-cased to match the enum constant names, e.g.
            // "ramp" becomes "Ramp"; the rest of the string is left unchanged.
            if (backendName.length() > 0) {
                String upperCase = String.valueOf(backendName.charAt(0)).toUpperCase(Locale.ROOT);
                backendName = upperCase + backendName.substring(1);
            }
            PWConfigFileMetadata.Backend backend;
            try {
                // An empty or unknown name makes valueOf throw IllegalArgumentException, so a
                // missing or misspelled PWInitBackend selects Ramp.
                backend = PWConfigFileMetadata.Backend.valueOf(backendName);
            } catch (Exception e) {
                backend = PWConfigFileMetadata.Backend.Ramp;
            }

            // The ramp environment uses the same capitalise-then-fallback handling as the backend,
            // defaulting to Production.
            String rampEnvironmentName = bundle.getString("PWInitRampEnvironment");
            if (rampEnvironmentName == null) {
                rampEnvironmentName = "";
            }
            if ((rampEnvironmentName.length() > 0)) {
                String upperCase = String.valueOf(rampEnvironmentName.charAt(0)).toUpperCase(Locale.ROOT);
                rampEnvironmentName = upperCase + rampEnvironmentName.substring(1);
            }
            PWConfigFileMetadata.RampEnvironment rampEnvironment;
            try {
                rampEnvironment = PWConfigFileMetadata.RampEnvironment.valueOf(rampEnvironmentName);
            } catch (Exception e) {
                rampEnvironment = PWConfigFileMetadata.RampEnvironment.Production;
            }

            // The prebid environment uses the same handling, also defaulting to Production.
            String prebidEnvironmentName = bundle.getString("PWInitPrebidEnvironment");
            if (prebidEnvironmentName == null) {
                prebidEnvironmentName = "";
            }
            if ((prebidEnvironmentName.length() > 0)) {
                String upperCase = String.valueOf(prebidEnvironmentName.charAt(0)).toUpperCase(Locale.ROOT);
                prebidEnvironmentName = upperCase + prebidEnvironmentName.substring(1);
            }
            PWConfigFileMetadata.PrebidEnvironment prebidEnvironment;
            try {
                prebidEnvironment = PWConfigFileMetadata.PrebidEnvironment.valueOf(prebidEnvironmentName);
            } catch (Exception e) {
                prebidEnvironment = PWConfigFileMetadata.PrebidEnvironment.Production;
            }

            // Consent handling is on unless the manifest sets PWInitCMP to false. This static flag
            // is read again below to choose the config load path.
            AdsManager.cmpEnabled = bundle.getBoolean("PWInitCMP", true);
            PWConfigFileMetadata metadata = new PWConfigFileMetadata(publisherId, appId, version, backend, gitBranch, gitToken, skipCache, oldFormat, rampEnvironment, prebidEnvironment);
            String configFormat;
            // oldFormat selects both the format label reported in the event and the parser built
            // further down.
            if (metadata.getOldFormat()) {
                configFormat = "Platform";
            } else {
                configFormat = "Ramp";
            }

            // A mutable map, because the backend branches below add rampEnvironment or the git
            // entries before the map is dispatched.
            Map<String, Object> metadataInfo = MapsKt.hashMapOf(new Pair[] {
                    new Pair<>("publisher", metadata.getPublisherId()),
                    new Pair<>("app", metadata.getAppId()),
                    new Pair<>("version", metadata.getVersion()),
                    new Pair<>("backend", metadata.getBackend()),
                    new Pair<>("skipCache", metadata.getSkipCache()),
                    new Pair<>("format", configFormat)});
            ConfigUrlBuilder configUrlBuilder;
            // Cases follow the ordinal order of the Backend constants. Reordering or adding constants
            // changes or breaks the mapping. An unmatched ordinal throws, and the catch passes
            // that out of initialize.
            switch (metadata.getBackend().ordinal()) {
                // Ordinal 0 builds an environment-based URL from publisher, app and ramp
                // environment; the version is not used here.
                case 0: {
                    PWConfigFileMetadata.RampEnvironment environment = metadata.getRampEnvironment();
                    if (environment != null) {
                        metadataInfo.put("rampEnvironment", environment);
                    }
                    configUrlBuilder = new EnvironmentConfigUrl(metadata.getPublisherId(), metadata.getAppId(), metadata.getRampEnvironment());
                    break;
                }
                // Ordinal 1 builds the URL from publisher, app and version.
                case 1: {
                    String publisher = metadata.getPublisherId();
                    String appName = metadata.getAppId();
                    String appVersion = metadata.getVersion();
                    configUrlBuilder = new VersionedConfigUrl(publisher, appName, appVersion);
                    break;
                }
                // Ordinal 2 adds the git branch and token to the event info only when they are
                // set, while GithubConfigUrl receives empty strings in place of nulls.
                case 2: {
                    String branch = metadata.getGitBranch();
                    if (branch != null) {
                        metadataInfo.put("gitBranch", branch);
                    }
                    String token = metadata.getGitToken();
                    if (token != null) {
                        metadataInfo.put("gitToken", token);
                    }
                    String publisher = metadata.getPublisherId();
                    String appName = metadata.getAppId();
                    String appVersion = metadata.getVersion();
                    String branchOrEmpty = metadata.getGitBranch();
                    if (branchOrEmpty == null) {
                        branchOrEmpty = "";
                    }
                    String tokenOrEmpty = metadata.getGitToken();
                    if (tokenOrEmpty == null) {
                        tokenOrEmpty = "";
                    }

                    configUrlBuilder = new GithubConfigUrl(publisher, appName, appVersion, branchOrEmpty, tokenOrEmpty);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }

            // One HttpConfigFetcher is both the retry loader's source and the cached loader's
            // direct fetcher.
            HttpConfigFetcher httpConfigFetcher = new HttpConfigFetcher(configUrlBuilder, new AsyncUrlFetcher());
            DataLoader dataLoader = new RetryDataLoader(httpConfigFetcher, -1, 20L);
            // The cached loader is built even when skipCache is set; in that case it is simply not
            // used.
            CachedConfigLoader cachedLoader = new CachedConfigLoader(applicationContext, new FileConfigCache("PWConfig.json", applicationContext, new FileCacheStorage()), dataLoader, httpConfigFetcher);
            // When skipCache is true, the direct loader is kept.
            // Otherwise the cached loader is used, which itself wraps the direct loader.
            if (!metadata.getSkipCache()) {
                dataLoader = cachedLoader;
            }
            RampParser configParser;
            // With oldFormat the settings go through JsonSettingsParser. Otherwise
            // RampConfigParser wraps a RampJsonParser and also receives the metadata.
            if (metadata.getOldFormat()) {
                configParser = new JsonSettingsParser();
            } else {
                RampJsonParser rampParser = new RampJsonParser();
                configParser = new RampConfigParser(rampParser, metadata);
            }

            // The configMetadata event is sent before AdsManager.configLoader is assigned.
            EventBus.dispatch("configMetadata", false, null, metadataInfo);
            AdsManager.configLoader = new RemoteConfigLoader(dataLoader, configParser);

            // Bundles the AdsManager, the host activity and the success action, so the config load
            // can run either now or later from the consent path.
            LoadConfigAction loadConfigAction = new LoadConfigAction(adsManager, hostActivity, successAction);

            // When AdsManager.cmpEnabled is true, loadConfigAction runs later through ConsentResultHandler from the consent callbacks.
            // When it is false, it runs immediately on this thread.
            if (AdsManager.cmpEnabled) {
                // Consent has to be updated before the config is loaded.
                ConsentManager consentManager = AdsManager.consentManager;
                ConsentResultHandler resultHandler = new ConsentResultHandler(loadConfigAction);

                // The consent request is built with the under-age-of-consent tag set to false.
                ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
                paramsBuilder.setTagForUnderAgeOfConsent(false);

                ConsentRequestParameters requestParams = paramsBuilder.build();

                ConsentInformation consentInformation = consentManager.getUserMessagingPlatform().getConsentInformation(hostActivity);
                // The success and failure callbacks both receive the same ConsentResultHandler
                // that wraps loadConfigAction.
                ConsentInfoCallback consentInfoCallback = new ConsentInfoCallback(consentInformation, consentManager, hostActivity, resultHandler);
                ConsentInfoFailureHandler failureHandler = new ConsentInfoFailureHandler(resultHandler, consentManager, consentInformation);
                consentInformation.requestConsentInfoUpdate(hostActivity, requestParams, consentInfoCallback, failureHandler);
            } else {
                loadConfigAction.invoke();
            }
        } catch (Throwable thrown) {
            // Re-raises any Throwable unchanged and unwrapped, checked ones included; the throw
            // keyword only satisfies the method's flow, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void requestAd(AdCallback callback) {
        // There are three outcomes. If the SDK is not ready, the request fails without the
        // callback being stored. If no ad was requested, it fails and the callback is cleared.
        // Otherwise the callback is stored and showPendingAd answers it.
        if(!sdkReady) {
            callback.onFailed();
            return;
        }
        this.callback = callback;
        if (!adRequested) {
            callback.onFailed();
            this.callback = null;
            return;
        }
        showPendingAd();
    }

    @Override
    public void skipAd(AdCallback callback) {
        // Skipping is not supported: the given callback always receives onFailed.
        callback.onFailed();
    }

    public final void loadAd() {
        // Each call builds a new controller, and adInstance is replaced even if an earlier
        // controller is still loading.
        RewardedAdController controller = new RewardedAdController(activity, "rewarded-video", this);
        adInstance = controller;
        boolean prepared;
        // Only a controller in the Prepared state may start loading; any other state logs
        // adLoadError and ends the call.
        if (controller.getState() == AdLoader.LoadState.Prepared) {
            prepared = true;
        } else {
            EventBus.dispatch("adLoadError", true, controller.getExtraParams(),
                    MapsKt.mapOf(new Pair[] {new Pair<>("error", "ad not prepared to be loaded")}));
            prepared = false;
        }
        if (prepared) {
            PWAdUnit adUnit = controller.requireConfig();
            // With no ad unit the controller is marked Failed. The stored callback is not
            // touched here.
            if (adUnit == null) {
                controller.setState(AdLoader.LoadState.Failed);
            } else {
                Map<String, Object> info = controller.getExtraParams();
                // Load targeting is recorded as an empty map in the controller's own params.
                info.put("load targeting", MapsKt.emptyMap());
                controller.setState(AdLoader.LoadState.Loading);
                // The timestamp is stored on the controller first and then copied into the request
                // params as requestTimestamp.
                controller.setRequestTimestamp(System.currentTimeMillis());
                // A copy, so entries added per request or per bidder never change the controller's extraParams.
                HashMap requestInfo = new HashMap<>(controller.getExtraParams());
                requestInfo.put("requestTimestamp", controller.getRequestTimestamp());
                AdUnitLoader bidding = new AdUnitLoader(adUnit.getName(), controller.getConfigProvider());
                bidding.setParams(requestInfo);
                int bidderIndex = 0;
                // Each bidder gets its own params: a copy of the loader's params plus its position
                // as bidderIndex and its ad unit id as bidderAdUnit. For example, the third bidder
                // gets bidderIndex 2.
                for (AdUnitState bidder : bidding.getConfigs()) {
                    HashMap bidderInfo = new HashMap<>(bidding.getParams());
                    bidderInfo.put("bidderIndex", bidderIndex);
                    HashMap bidderUnitInfo = new HashMap<>(bidderInfo);
                    bidderUnitInfo.put("bidderAdUnit", bidder.getConfig().getAdUnitConfig().getAdUnitId());
                    bidder.setParams(bidderUnitInfo);
                    bidderIndex++;
                }
                // Built before the loaded check and attached below as the loader's onLoaded
                // callback, together with the loader, controller and ad unit.
                AdRequestTask completion = new AdRequestTask(bidding, controller, adUnit, null);
                // Setting the flag before starting means this block runs only once per AdUnitLoader
                // instance.
                if (!bidding.getLoaded()) {
                    bidding.setLoaded(true);
                    long startTime = System.currentTimeMillis();
                    Map biddingInfo = bidding.getParams();
                    EventBus.dispatch("biddingStart", false, biddingInfo,
                            MapsKt.mapOf(new Pair[] {new Pair<>("timestamp", startTime)}));
                    bidding.setOnLoaded(completion);
                    // Count every started bidder so the finish action runs once all of them reported back.
                    for (AdUnitState bidder : bidding.getConfigs()) {
                        PendingOperationCounter counter = bidding.getPendingBidders();
                        synchronized (counter) {
                            // Incremented before bidder.reset() is called, so the count covers every
                            // started bidder before the finish action is attached.
                            counter.setPendingCount(counter.getPendingCount() + 1);
                        }
                        bidder.reset();
                    }
                    PendingOperationCounter counter = bidding.getPendingBidders();
                    BiddingFinishAction biddingFinish = new BiddingFinishAction(bidding, startTime);
                    // The finish action is attached only after every bidder has been counted and
                    // reset.
                    counter.setOnComplete(biddingFinish);
                    // With zero configured bidders the count stays 0, so BiddingFinishAction is
                    // invoked directly here.
                    if (counter.getPendingCount() <= 0) {
                        biddingFinish.invoke();
                    }
                }
            }
        }
    }

    public final void showPendingAd() {
        RewardedAdController controller = adInstance;
        // Only a controller in the Loaded state is shown. If there is no controller or it is in
        // any other state, adRequested is reset and the callback fails.
        if (controller != null && controller.getState() == AdLoader.LoadState.Loaded) {
            // Both helpers wrap the same controller: AdLoadedCheck reports whether its ad can be
            // presented, and ShowAdAction presents it.
            AdLoadedCheck adAvailableCheck = new AdLoadedCheck(controller);
            ShowAdAction presentationHandler = new ShowAdAction(controller);
            if (controller.getState() != AdLoader.LoadState.Loaded) {
                EventBus.dispatch("adLoadError", true, controller.getExtraParams(),
                        MapsKt.mapOf(new Pair[] {new Pair<>("error", "ad not loaded, can't be shown")}));
                return;
            }
            // When the availability check fails, an error is logged and the request fails as below.
            if (!adAvailableCheck.invoke()) {
                EventBus.dispatch("adLoadError", true, controller.getExtraParams(),
                        MapsKt.mapOf(new Pair[] {new Pair<>("error", "ad internal representation not prepared")}));
                adRequested = false;
                if (callback != null) {
                    callback.onFailed();
                    callback = null;
                }
                return;
            }
            // On this path the callback stays stored and adRequested is unchanged; this method
            // does not answer the caller.
            presentationHandler.invoke();
        } else {
            adRequested = false;
            if (callback != null) {
                callback.onFailed();
                callback = null;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
