package org.prebid.mobile.rendering.models.openrtb.bidRequests.devices;

import org.json.JSONObject;
import org.prebid.mobile.rendering.models.openrtb.bidRequests.BaseBid;

public class Geo extends BaseBid {
    public Float b = null;
    public Float c = null;
    public Integer d = null;
    public String e = null;

    /**
     * putOpt skips nulls, so unset fields drop out: b=12.5 and e="X" alone give
     * {"lat":12.5,"country":"X"}. Keys given literal null never appear. A NaN or infinite b or c
     * throws JSONException.
     */
    public JSONObject b() {
        try {
            JSONObject json = new JSONObject().putOpt("lat", this.b).putOpt("lon", this.c).putOpt("type", this.d).putOpt("accuracy", (Object) null).putOpt("lastfix", (Object) null).putOpt("country", this.e).putOpt("region", (Object) null).putOpt("regionfips104", (Object) null).putOpt("metro", (Object) null).putOpt("city", (Object) null).putOpt("zip", (Object) null).putOpt("utcoffset", (Object) null);
            return json;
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
