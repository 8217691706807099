package app.ads.playwire;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.base.AdProviderBase;
import app.ads.manager.AdManager;
import app.ads.provider.callback.AdCallback;

import com.velreria.alphaminer.FinishAccountActivity;
import com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon;

import ads.config.a0;
import ads.config.b0;
import app.ads.rewarded.d_2;
import app.analytics.c;
import app.analytics.e_2;
import app.config.f0;
import app.config.g0;
import app.config.h0;
import app.config.p_2;
import app.config.q_2;
import app.config.r;
import app.config.s;
import app.config.x;
import app.ads.bidding.f_2;
import app.ads.bidding.g_2;
import app.ads.bidding.h_2;
import app.ads.bidding.i_2;
import app.ads.bidding.k_2;
import app.ads.bidding.l_2;
import app.ads.bidding.m_2;
import app.ads.bidding.n_2;
import app.ads.bidding.o_2;
import ads.config.t;
import ads.config.u;
import ads.config.v;
import ads.config.y;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * requestAd fails unless both sdkReady and adRequested are true. sdkReady is set by
 * InitSuccessAction.
 */
public class PlaywireRewardedAd extends AdProviderBase implements d.j.a.e0.b.a.a_2 {

    public boolean sdkReady = false;
    public boolean adRequested = false;
    public d_2 adInstance;
    public AdCallback callback = null;

    @Override
    public void initialize(AppCompatActivity activity) {
        try {
            // Throws ClassCastException unless the activity is a FinishAccountActivity; the catch
            // below rethrows it unchanged.
            this.activity = (FinishAccountActivity) activity;

            PWAdBidder_Amazon.Companion.register(this.activity);

            y adsManager = y.a;
            ArrayList<Integer> providerOrder = AppState.AdProviderOrder.providerOrder;

            y.i = false;
            Activity activity1 = PlaywireRewardedAd.this.activity;
            InitSuccessAction successAction = new InitSuccessAction(PlaywireRewardedAd.this);
            String publisherId = "YOUR_PLAYWIRE_PUBLISHER_ID";
            String appId = "YOUR_PLAYWIRE_APP_ID";

            // y.g is static, so the tracker is built and registered only on the first initialize
            // in the process.
            if (y.g == null) {

                Context applicationContext = activity1.getApplicationContext();
                e_2 eventLogger = new e_2(applicationContext);

                c tracker = new c(eventLogger);

                y.g = tracker;

                if (tracker.a.b()) {
                    d.j.a.f0.b filter = d.j.a.f0.b.b;
                    u eventBus = u.a_4;
                    d.j.a.f0.a action = new d.j.a.f0.a(tracker);

                    WeakReference reference = new WeakReference<>(tracker);
                    u.b.put(reference, new u.a(reference, filter, action));
                    new v(reference);
                }
            }

            Context applicationContext = activity1.getApplicationContext();
            String melrelixClassName = "com.melrelix.playwiresdk_noncoppa.PWAdBidder_Amazon";
            // Each flag comes from o_2.a with a class name and is used only in the
            // adNetworksRegistration event. AdColony is checked with the Application, the rest
            // with the application context.
            boolean amazonAvailable = o_2.a(melrelixClassName, f_2.b, applicationContext);

            boolean prebid = o_2.a("com.melrelix.playwiresdk_noncoppa.PWAdBidder_Prebid", m_2.b, applicationContext);

            boolean meta = o_2.a("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Meta", k_2.b, applicationContext);

            Application application = activity1.getApplication();
            boolean adColonyAvailable = o_2.a("com.melrelix.playwiresdk_coppa.PWAdMediator_AdColony", d.j.a.h0.e_2.b, application);

            boolean appLovinAvailable = o_2.a("com.melrelix.playwiresdk_noncoppa.PWAdMediator_AppLovin", g_2.b, applicationContext);

            boolean chartboostAvailable = o_2.a("com.melrelix.playwiresdk_coppa.PWAdMediator_Chartboost", h_2.b, applicationContext);

            boolean fyberAvailable = o_2.a("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Fyber", i_2.b, applicationContext);

            boolean ironSourceAvailable = o_2.a("com.melrelix.playwiresdk_coppa.PWAdMediator_IronSource", d.j.a.h0.j_2.b, applicationContext);

            boolean vungleAvailable = o_2.a("com.melrelix.playwiresdk_coppa.PWAdMediator_Vungle", n_2.b, applicationContext);

            boolean pangleAvailable = o_2.a("com.melrelix.playwiresdk_noncoppa.PWAdMediator_Pangle", l_2.b, applicationContext);

            u eventBus = u.a_4;
            u.a("adNetworksRegistration", false, null,
                    l.r.h_2.w(new Pair[] {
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
            ApplicationInfo applicationInfo = activity1.getPackageManager().getApplicationInfo(activity1.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            boolean skipCache = bundle.getBoolean("PWInitSkipCache", false);
            boolean oldFormat = bundle.getBoolean("PWInitOldFormat", false);
            String gitBranch = bundle.getString("PWInitGitBranch");
            String gitToken = bundle.getString("PWInitGitToken");
            // Splits on ":". For example "game:v2" gives appId "game" and version "v2". A value
            // without a colon leaves version as "config".
            List<String> app = l.a0.f_2.C(appId, new String[] { ":" }, false, 0, 6);
            try {
                appId = app.get(0);
            } catch (IndexOutOfBoundsException e) {
                appId = "";
            }
            String version;
            try {
                version = app.get(1);
            } catch (IndexOutOfBoundsException e2) {
                version = "config";
            }
            String backendName = bundle.getString("PWInitBackend");
            if (backendName == null) {
                backendName = "";
            }
            // Upper-cases only the first letter to match enum constant names, so "ramp" becomes
            // "Ramp". Other letters are kept, so "RAMP" stays as it is.
            if (backendName.length() > 0) {
                String upperCase = String.valueOf(backendName.charAt(0)).toUpperCase(Locale.ROOT);
                backendName = upperCase + backendName.substring(1);
            }
            t.a backend;
            try {
                // Any name valueOf rejects, including "" when the key is absent, falls back to
                // Ramp.
                backend = t.a.valueOf(backendName);
            } catch (Exception e5) {
                backend = t.a.Ramp;
            }

            String rampEnvironmentName = bundle.getString("PWInitRampEnvironment");
            if (rampEnvironmentName == null) {
                rampEnvironmentName = "";
            }
            String upperCase;
            // Same capitalising as the backend name. An unknown or missing value falls back to
            // Production.
            if ((rampEnvironmentName.length() > 0)) {
                upperCase = String.valueOf(rampEnvironmentName.charAt(0)).toUpperCase(Locale.ROOT);
                rampEnvironmentName = upperCase + rampEnvironmentName.substring(1);
            }
            t.c rampEnvironment;
            try {
                rampEnvironment = t.c.valueOf(rampEnvironmentName);
            } catch (Exception e7) {
                rampEnvironment = t.c.Production;
            }

            String prebidEnvironmentName = bundle.getString("PWInitPrebidEnvironment");
            if (prebidEnvironmentName == null) {
                prebidEnvironmentName = "";
            }
            String upperCase2;
            // Same capitalising again. An unknown or missing value falls back to Production.
            if ((prebidEnvironmentName.length() > 0)) {
                upperCase2 = String.valueOf(prebidEnvironmentName.charAt(0)).toUpperCase(Locale.ROOT);
                prebidEnvironmentName = upperCase2 + prebidEnvironmentName.substring(1);
            }
            t.b prebidEnvironment;
            try {
                prebidEnvironment = t.b.valueOf(prebidEnvironmentName);
            } catch (Exception e9) {
                prebidEnvironment = t.b.Production;
            }

            // PWInitCMP defaults to true, so the consent step runs unless the manifest turns it
            // off.
            y.f = bundle.getBoolean("PWInitCMP", true);
            t metadata = new t(publisherId, appId, version, backend, gitBranch, gitToken, skipCache, oldFormat, rampEnvironment, prebidEnvironment);
            Context context = activity1.getApplicationContext();
            String configFormat;
            if (metadata.h) {
                configFormat = "Platform";
            } else {
                configFormat = "Ramp";
            }

            Map<String, Object> hashMapOf = l.r.h_2.I(new Pair[] {
                    new Pair<>("publisher", metadata.a_4),
                    new Pair<>("app", metadata.b),
                    new Pair<>("version", metadata.c),
                    new Pair<>("backend", metadata.d_4),
                    new Pair<>("skipCache", metadata.g),
                    new Pair<>("format", configFormat)});
            r configUrlBuilder;
            // Cases follow the ordinal order of the t.a constants. Reordering or adding constants
            // changes or breaks the mapping. An unmatched ordinal throws, and the catch passes
            // that out of initialize.
            switch (metadata.d_4.ordinal()) {
                case 0: {
                    t.c rampEnvironment1 = metadata.i;
                    if (rampEnvironment1 != null) {
                        hashMapOf.put("rampEnvironment", rampEnvironment1);
                    }
                    configUrlBuilder = new f0(metadata.a_4, metadata.b, metadata.i);
                    break;
                }
                case 1: {
                    String publisher = metadata.a_4;
                    String appName = metadata.b;
                    String appVersion = metadata.c;
                    configUrlBuilder = new h0(publisher, appName, appVersion);
                    break;
                }
                case 2: {
                    String branch = metadata.e;
                    // The event map gets branch and token only when present. The builder always
                    // gets strings, with "" standing in for null.
                    if (branch != null) {
                        hashMapOf.put("gitBranch", branch);
                    }
                    String token = metadata.f;
                    if (token != null) {
                        hashMapOf.put("gitToken", token);
                    }
                    String publisher = metadata.a_4;
                    String appName = metadata.b;
                    String appVersion = metadata.c;
                    String branchOrEmpty = metadata.e;
                    if (branchOrEmpty == null) {
                        branchOrEmpty = "";
                    }
                    String tokenOrEmpty = metadata.f;
                    if (tokenOrEmpty == null) {
                        tokenOrEmpty = "";
                    }

                    configUrlBuilder = new p_2(publisher, appName, appVersion, branchOrEmpty, tokenOrEmpty);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }

            q_2 httpConfigFetcher = new q_2(configUrlBuilder, null, 2);
            d.j.a.g0.i_2 dataLoader = new d.j.a.g0.l_2(httpConfigFetcher, -1, 20L);
            d.j.a.g0.c cachedLoader = new d.j.a.g0.c(context, null, dataLoader, httpConfigFetcher, 2);
            // When metadata.g, reported as skipCache, is true, the direct loader is kept.
            // Otherwise the cached loader is used, which itself wraps the direct loader.
            if (!metadata.g) {
                dataLoader = cachedLoader;
            }
            d.j.a.g0.h_2 configParser;
            if (metadata.h) {
                configParser = new s();
            } else {
                x rampParser = new x();
                configParser = new g0(rampParser, metadata);
            }

            u eventBus2 = u.a_4;
            // The configMetadata event is sent before y.h is assigned.
            u.a("configMetadata", false, null, hashMapOf);
            y.h = new d.j.a.g0.d_2(dataLoader, configParser);

            a0 loadConfigAction = new a0(adsManager, activity1, successAction);

            // When y.f is true, loadConfigAction runs later through b0 from the consent callbacks.
            // When it is false, it runs immediately on this thread.
            if (y.f) {
                // Consent has to be updated before the config is loaded.
                d.j.a.x consentManager = y.c;
                b0 resultHandler = new b0(loadConfigAction);

                d.h.b.d.d_2.a paramsBuilder = new d.h.b.d.d_2.a();
                paramsBuilder.a = false;

                d.h.b.d.d_2 requestParams = new d.h.b.d.d_2(paramsBuilder);

                d.h.b.d.c consentInformation = consentManager.a.b(activity1);
                d.j.a.c consentInfoCallback = new d.j.a.c(consentInformation, consentManager, activity1, resultHandler);
                d.j.a.d_2 failureHandler = new d.j.a.d_2(resultHandler, consentManager, consentInformation);
                consentInformation.requestConsentInfoUpdate(activity1, requestParams, consentInfoCallback, failureHandler);
            } else {
                loadConfigAction.invoke();
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones such as NameNotFoundException from
            // getApplicationInfo, leaves initialize unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void requestAd(AdCallback callback) {
        // Not ready: fail at once without storing the callback.
        if(!sdkReady) {
            ((AdManager.AdCallbackImpl) callback).onFailed();
            return;
        }
        this.callback = callback;
        // Without adRequested the request fails and callback is cleared, so no later event reaches
        // it.
        if (!adRequested) {
            ((AdManager.AdCallbackImpl) callback).onFailed();
            this.callback = null;
            return;
        }
        showPendingAd();
    }

    @Override
    public void skipAd(AdCallback callback) {
        ((AdManager.AdCallbackImpl) callback).onFailed();
    }

    public final void loadAd() {
        // Each call replaces adInstance. Loading only proceeds if the new controller starts in
        // Prepared.
        d_2 controller = new d_2(activity, "rewarded-video", this);
        adInstance = controller;
        boolean prepared;
        if (controller.f == d.j.a.e0.b.a.b.Prepared) {
            prepared = true;
        } else {
            u eventBus = u.a_4;
            u.a("adLoadError", true, controller.i,
                    l.r.h_2.w(new Pair[] {new Pair<>("error", "ad not prepared to be loaded")}));
            prepared = false;
        }
        if (prepared) {
            d.j.a.o_2 adUnitLoader = controller.a();
            // With no ad unit loader the controller is marked Failed. The stored callback is not
            // touched here.
            if (adUnitLoader == null) {
                controller.f = d.j.a.e0.b.a.b.Failed;
            } else {
                Map<String, Object> info = controller.i;
                l.r.h_2.m();
                info.put("load targeting", l.r.r.b);
                controller.f = d.j.a.e0.b.a.b.Loading;
                u eventBus = u.a_4;
                controller.h = System.currentTimeMillis();
                // A copy, so entries added per request or per bidder never change controller.i.
                HashMap requestInfo = new HashMap<>(controller.i);
                requestInfo.put("requestTimestamp", controller.h);
                d.j.a.h0.p_2 bidding = new d.j.a.h0.p_2(adUnitLoader.a_4, controller.c);
                bidding.g = requestInfo;
                // Each bidder gets its own copy of the map with its index (0, 1, 2, …) and ad
                // unit.
                int bidderIndex = 0;
                for (d.j.a.h0.b bidder : bidding.b) {
                    HashMap bidderInfo = new HashMap<>(bidding.g);
                    bidderInfo.put("bidderIndex", bidderIndex);
                    HashMap bidderUnitInfo = new HashMap<>(bidderInfo);
                    bidderUnitInfo.put("bidderAdUnit", bidder.a().b.b);
                    bidder.b = bidderUnitInfo;
                    bidderIndex++;
                }
                d.j.a.e0.b.e_2 completion = new d.j.a.e0.b.e_2(bidding, controller, adUnitLoader, null);
                // Setting the flag before starting means this block runs only once per p_2
                // instance.
                if (!bidding.d_4) {
                    bidding.d_4 = true;
                    u eventBus2 = u.a_4;
                    long startTime = System.currentTimeMillis();
                    Map biddingInfo = bidding.g;
                    u.a("biddingStart", false, biddingInfo,
                            l.r.h_2.w(new Pair[] {new Pair<>("timestamp", startTime)}));
                    bidding.e = completion;
                    // Count every started bidder so the finish action runs once all of them reported back.
                    for (d.j.a.h0.b bidder : bidding.b) {
                        d.j.a.g_2 counter = bidding.c;
                        synchronized (counter) {
                            // Incremented before bidder.b() is called, so the count covers every
                            // started bidder before the finish action is attached.
                            counter.a++;
                        }
                        bidder.b();
                    }
                    d.j.a.g_2 counter = bidding.c;
                    d.j.a.h0.q_2 biddingFinish = new d.j.a.h0.q_2(bidding, startTime);
                    counter.b = biddingFinish;
                    // The finish action is attached after all starts. If the count is already at
                    // or below zero, for example with an empty bidder list, it is invoked here
                    // directly.
                    if (counter.a <= 0) {
                        biddingFinish.invoke();
                    }
                }
            }
        }
    }

    public final void showPendingAd() {
        d_2 controller = adInstance;
        // Only a Loaded controller can be shown. In any other state, or with no controller, the
        // request fails and adRequested is reset.
        if (controller != null && controller.f == d.j.a.e0.b.a.b.Loaded) {
            d.j.a.e0.b.f.b adAvailableCheck = new d.j.a.e0.b.f.b(controller);
            d.j.a.e0.b.f.c presentationHandler = new d.j.a.e0.b.f.c(controller);
            if (controller.f != d.j.a.e0.b.a.b.Loaded) {
                u eventBus = u.a_4;
                u.a("adLoadError", true, controller.i,
                        l.r.h_2.w(new Pair[] {new Pair<>("error", "ad not loaded, can't be shown")}));
                return;
            }
            // When the availability check fails, an error is logged and the method returns with
            // callback still set.
            if (!(Boolean) adAvailableCheck.invoke()) {
                u eventBus = u.a_4;
                u.a("adLoadError", true, controller.i,
                        l.r.h_2.w(new Pair[] {new Pair<>("error", "ad internal representation not prepared")}));
                return;
            }
            presentationHandler.invoke();
        } else {
            adRequested = false;
            if (callback != null) {
                ((AdManager.AdCallbackImpl) callback).onFailed();
                callback = null;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as-is. The return
        // type lets callers write "throw rethrow(...)", so the compiler sees the method end there.
        throw (T) thrown;
    }
}
