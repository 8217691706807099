/*
 * Builds a chain of ad providers and runs one ad request through it. The constructor turns each
 * configured order code into an adapter, uses a fixed list of four when no code matches, and
 * initializes each adapter once. showAd asks the provider at providerIndex for an ad and passes a
 * callback. A skip or failure moves to the next provider, and completion resets the index. A
 * completed rewarded ad stores an expiry time and loads a web page in the host's web controller
 * with the saved language in lowercase.
 */
package app.ads.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.velreria.alphaminer.FinishAccountActivity;

import app.ads.base.AdProviderBase;
import app.ads.max.MaxAdAdapter;
import app.ads.pangle.PangleRewardedAd;
import app.ads.playwire.PlaywireRewardedAd;
import app.ads.adcolony.AdColonyAdAdapter;
import app.ads.startapp.StartAppProvider;
import app.ads.provider.ActivityHolder;
import app.ads.provider.AdProvider;
import app.ads.provider.callback.AdCallback;
import app.config.AdProviderOrder;
import app.locale.Localizer;
import app.webview.WebPageController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Timer;

public class AdManager {
    
    /**
     * Shared by every AdManager; the cooldown tasks set these back to true when they run.
     */
    public static boolean rewardedReady = true;
    public static boolean interstitialReady = true;
    
    public ArrayList<AdProvider> providers = new ArrayList<>();
    public FinishAccountActivity activity;
    public AdPreferences preferences;
    
    public Timer cooldownTimer = new Timer();
    /**
     * Position of the provider to try next; each skip or failure advances it, and it resets to 0
     * on completion or when the list runs out.
     */
    public int providerIndex = 0;

    public AdManager(final FinishAccountActivity activity) {
        this.activity = activity;
        ArrayList<AdProvider> adProviders = new ArrayList<>();
        // Codes map 1 to MaxAdAdapter, 2 to StartAppProvider, 3 to AdColonyAdAdapter, 5 to
        // PlaywireRewardedAd and 6 to PangleRewardedAd; any other code, such as 4, is dropped, and
        // a repeated code adds a second instance.
        for (int code:AdProviderOrder.order) {
            AdProviderBase provider;
            switch(code) {
                case 1:
                    provider = new MaxAdAdapter();
                    break;
                case 2: // Startapp
                    provider = new StartAppProvider();
                    break;
                case 3: // AdColony
                    provider = new AdColonyAdAdapter();
                    break;
                case 5:
                    provider = new PlaywireRewardedAd();
                    break;
                case 6:
                    provider = new PangleRewardedAd();
                    break;
                default:
                    provider = null;
                    break;
            }
            if (provider != null) {
                adProviders.add(provider);
            }
        }
        
        // Example: order {4, 9} yields no adapters, so the fallback order Playwire, Pangle,
        // AdColony, Max is used.
        if (adProviders.size() > 0) {
            this.providers = adProviders;
        }
        else {
            this.providers = new ArrayList<>(
                    Arrays.asList(new AdProviderBase[] {
                        new PlaywireRewardedAd(),
                        new PangleRewardedAd(),
                        new AdColonyAdAdapter(),
                        new MaxAdAdapter()
                    }));
        }

        // Runs before any showAd; StartAppProvider creates its ad object here and would fail on
        // requestAd without it.
        for (final AdProvider provider:this.providers) {
            provider.initialize(this.activity);
        }
        
        preferences = new AdPreferences(activity);
    }


    public final void showAd(final ActivityHolder holder, final AdType type) {
        // Trace with two providers: both fail, the index goes 0, 1, 2, and 2 >= 2 ends the chain
        // here; an interstitial ends without a toast.
        if (providerIndex >= providers.size()) {
            providerIndex = 0;
            // holder must be a FinishAccountActivity, or this cast and the one in onCompleted
            // throw.
            FinishAccountActivity hostActivity = (FinishAccountActivity)holder;
            if (type == AdType.rewarded) {
                Toast.makeText(hostActivity,
                        Localizer.getInstance(hostActivity).getString("GenericErrorText"),
                        Toast.LENGTH_LONG).show();
            }
            return;
        }

        final AdCallback callback = new AdCallbackImpl() {
            @Override
            public void onCompleted() {
                providerIndex = 0;
                
                if (type == AdType.rewarded) {
                    // Remember the reward for one hour
                    long watchedUntil = new Date().getTime() + 3600000L;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(preferences.context).edit();
                    editor.putLong("watchedRewardedAd", watchedUntil);
                    // commit writes synchronously, so the expiry is stored before the page load
                    // below.
                    editor.commit();
                }

                FinishAccountActivity hostActivity = (FinishAccountActivity)holder;
                if (type == AdType.rewarded) {
                    WebPageController controller = hostActivity.webHelper;
                    controller.loadUrl("https://www.tokenapp.example/lootbox?adWatched=true&lang="
                            + Localizer.getSavedLanguage(hostActivity).toLowerCase());
                }
            }

            @Override
            public void onSkipped() {
                providerIndex++;
                // Retries with the next index until a provider completes or the index reaches the
                // list size.
                showAd(holder, type);
            }
        };

        // Both branches pass the same chaining callback; an interstitial goes to skipAd, which
        // StartAppProvider answers with an immediate skip.
        if (type == AdType.rewarded) {
            providers.get(providerIndex).requestAd(callback);
        } else if (type == AdType.interstitial) {
            providers.get(providerIndex).skipAd(callback);
        }
    }

    // Callback given to the providers; they cast to it to report the outcome of an ad.
    public abstract static class AdCallbackImpl implements AdCallback {
        public abstract void onCompleted();

        public abstract void onSkipped();

        // A reward completes the chain.
        @Override
        public void onRewarded() {
            onCompleted();
        }

        // A failure hands on to the next provider.
        @Override
        public void onFailed() {
            onSkipped();
        }
    }

}
