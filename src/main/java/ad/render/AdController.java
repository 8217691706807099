/*
 * Turns the outcome of showing an app request into an analytics event. show records show_success,
 * and onShowError records show_error with the error code's name as the message. Both use the
 * state's source name as the ad type and the request's location.
 */
package ad.render;

import ad.events.show.ShowErrorCode;
import app.network.NetworkChecker;

/** Shows an ad's app requests and tracks how each show went. */
public class AdController {
    public final AdState adState;
    public final NetworkChecker connectivity;
    public final DialogPresenter dialogPresenter;
    // The handler whose request is being shown.
    public AdRequestHandler callback;

    public AdController(AdState adState, NetworkChecker connectivity, DialogPresenter dialogPresenter) {
        this.adState = adState;
        this.connectivity = connectivity;
        this.dialogPresenter = dialogPresenter;
    }

    public void show(AppRequest appRequest) {
        // The message is empty and the details null, so the logged line reads "show_success: ,
        // <source>, <location>, null".
        Analytics.track(new AnalyticsEvent("show_success", "", adState.source.name, appRequest.location, null));
    }

    public void onShowError(AppRequest appRequest, ShowErrorCode code) {
        Analytics.track(new AnalyticsEvent("show_error", code.name(), adState.source.name, appRequest.location, null));
    }
}
