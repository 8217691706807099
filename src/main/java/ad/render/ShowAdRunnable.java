/*
 * Shows a handler's pending app request. It makes the handler the controller's callback, then
 * fails with INTERNET_UNAVAILABLE_AT_SHOW when offline. It tracks show_start once per request,
 * then either shows a dialog whose answer triggers the show or shows the request directly.
 */
package ad.render;

import android.util.Log;

import ad.events.show.ShowErrorCode;

/**
 * Starts showing the pending app request of a request handler.
 */
public final class ShowAdRunnable implements Runnable {
    public final AdRequestHandler callback;

    public ShowAdRunnable(AdRequestHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppRequest appRequest = callback.adState.appRequest;
        if (appRequest != null) {
            AdController adController = callback.adController;

            // This is assigned before the network check, so the controller holds this handler even
            // when the show fails.
            adController.callback = callback;
            //check internet connection
            if (!adController.connectivity.isNetworkAvailable()) {
                adController.onShowError(appRequest, ShowErrorCode.INTERNET_UNAVAILABLE_AT_SHOW);
                return;
            }

            //show start analytics
            if (!appRequest.showStartTracked) {
                // The flag is set first, so later runs for the same request send show_start only
                // once.
                appRequest.showStartTracked = true;
                Analytics.track(new AnalyticsEvent("show_start", "", adController.adState.source.name, appRequest.location, null));
            }

            //dialog before the ad
            AdCreative adCreative = appRequest.creative;

            String text;
            // A null title or message becomes an empty string, and AppRequestResultCallback shows
            // the ad on any answer.
            if (adCreative != null && adCreative.dialogRequired) {
                DialogPresenter dialogPresenter = adController.dialogPresenter;
                if ((text = adCreative.dialogTitle) == null) {
                    text = "";
                }
                String dialogTitle = text;
                if ((text = adCreative.dialogMessage) == null) {
                    text = "";
                }
                String dialogMessage = text;
                dialogPresenter.showDialog(dialogTitle, dialogMessage, true, new AppRequestResultCallback(adController, appRequest));
                // Returning here leaves the show to the dialog callback, so the request is not
                // shown twice.
                return;
            }

            adController.show(appRequest);
        } else {
            Log.e("AdApi", "Missing app request on render");
        }
    }
}
