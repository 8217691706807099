package org.prebid.mobile.rendering.models.openrtb.bidRequests.devices;

import static org.junit.Assert.*;

import org.json.JSONException;
import org.junit.*;

public class GeoTest {
    @Test
    public void writesOnlyTheFieldsThatAreSet() throws Exception {
        Geo geo = new Geo();
        geo.b = 12.5f;
        geo.e = "X";
        assertEquals("{\"lat\":12.5,\"country\":\"X\"}", geo.b().toString());
        geo.c = Float.NaN;
        assertThrows(JSONException.class, geo::b);
    }
}
