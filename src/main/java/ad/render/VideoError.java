/*
 * A MediaOperation that starts out with the ERROR status, built either without an event listener
 * or with one handed to the parent.
 */
package ad.render;

import ad.AdEventListener;

public class VideoError extends MediaOperation {
    public VideoError(String eventType, String placementId, String sessionToken, String adId) {
        // With no listener given, the parent receives null.
        super(eventType, placementId, sessionToken, adId, null);
        this.status = Status.ERROR;
    }

    public VideoError(String eventType, String placementId, String sessionToken, String adId, AdEventListener listener) {
        super(eventType, placementId, sessionToken, adId, listener);
        this.status = Status.ERROR;
    }
}
