package ad.render;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's side of the template's video protocol: tells the template when the video is ready
 * and how long it is.
 */
public class VideoProtocol {
    public final Session session;
    public long preparedAt;
    public int videoDuration;

    public VideoProtocol(Session session) {
        this.session = session;
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public void notifyPrepared() {
        try {
            String payload = new JSONObject().put("duration", videoDuration / 1000.0).toString();
            session.getRenderer().sendEvent("videoPrepared", payload, session.viewState());
        } catch (JSONException e) {
            ViewUtils.logError("VideoProtocol", "Cannot send videoPrepared", e);
        }
    }
}
