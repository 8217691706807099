package ad.render;

/** A request to show an ad at a location, with its creative. */
public class AppRequest {
    public final String location;
    public final AdCreative creative;
    public boolean showStartTracked;

    public AppRequest(String location, AdCreative creative) {
        this.location = location;
        this.creative = creative;
    }
}
