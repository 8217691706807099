package ad.render;

/** Handles an ad's requests: its state, with the pending app request, and its controller. */
public class AdRequestHandler {
    public final AdState adState;
    public final AdController adController;

    public AdRequestHandler(AdState adState, AdController adController) {
        this.adState = adState;
        this.adController = adController;
    }
}
