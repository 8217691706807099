package ad.render;

/**
 * Shows the app request once the dialog in front of it has been answered.
 */
public final class AppRequestResultCallback implements ResultCallback {
    public final AdController adController;
    public final AppRequest appRequest;

    public AppRequestResultCallback(AdController adController, AppRequest appRequest) {
        this.adController = adController;
        this.appRequest = appRequest;
    }

    @Override
    public final void onResult(String it) {
        this.adController.show(this.appRequest);
    }
}
