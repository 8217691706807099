package ad.render;

import ad.AdEventListener;

/** A media event of an ad, with the listener to tell and its status. */
public class MediaOperation {
    public enum Status { PENDING, ERROR }

    public final String eventType;
    public final String placementId;
    public final String sessionToken;
    public final String adId;
    public final AdEventListener listener;
    public Status status = Status.PENDING;

    public MediaOperation(String eventType, String placementId, String sessionToken, String adId, AdEventListener listener) {
        this.eventType = eventType;
        this.placementId = placementId;
        this.sessionToken = sessionToken;
        this.adId = adId;
        this.listener = listener;
    }
}
