package org.prebid.mobile.rendering.models.openrtb.bidRequests.devices;

import org.json.JSONObject;
import org.prebid.mobile.rendering.models.openrtb.bidRequests.BaseBid;

public class Geo extends BaseBid {
    public Float lat = null;
    public Float lon = null;
    public Integer type = null;
    public String country = null;

    /**
     * putOpt skips nulls, so unset fields drop out: lat=12.5 and country="X" alone give
     * {"lat":12.5,"country":"X"}. Keys given literal null never appear. A NaN or infinite lat or lon
     * throws JSONException.
     */
    public JSONObject getJsonObject() {
        try {
            return new JSONObject().putOpt("lat", this.lat).putOpt("lon", this.lon).putOpt("type", this.type).putOpt("accuracy", null).putOpt("lastfix", null).putOpt("country", this.country).putOpt("region", null).putOpt("regionfips104", null).putOpt("metro", null).putOpt("city", null).putOpt("zip", null).putOpt("utcoffset", null);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only closes the return path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception leaves unchanged.
        throw (T) thrown;
    }
}
