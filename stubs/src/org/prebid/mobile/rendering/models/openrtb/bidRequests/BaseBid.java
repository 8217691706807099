// Stand-in for Prebid's BaseBid, the base of its OpenRTB request models (none of its members is called).
package org.prebid.mobile.rendering.models.openrtb.bidRequests;

public class BaseBid {
}
