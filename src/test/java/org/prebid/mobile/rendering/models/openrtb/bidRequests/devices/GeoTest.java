/*
 * Checks that Geo.getJsonObject writes only the fields that were set, and that a NaN longitude
 * makes it throw JSONException, since org.json refuses NaN.
 */
package org.prebid.mobile.rendering.models.openrtb.bidRequests.devices;

import static org.junit.Assert.*;

import org.json.JSONException;
import org.junit.*;

public class GeoTest {
    @Test
    public void writesOnlyTheFieldsThatAreSet() throws Exception {
        Geo geo = new Geo();
        geo.lat = 12.5f;
        geo.country = "X";
        assertEquals("{\"lat\":12.5,\"country\":\"X\"}", geo.getJsonObject().toString());
        geo.lon = Float.NaN;
        assertThrows(JSONException.class, geo::getJsonObject);
    }
}
