// Stand-in for the Prebid Mobile SDK's TargetingParams: takes the app's details for bid requests,
// which get no bid here.
package org.prebid.mobile;

public final class TargetingParams {

    private TargetingParams() {
    }

    public static void setStoreUrl(String url) {
    }

    public static void setSubjectToCOPPA(Boolean consent) {
    }

    public static void setOmidPartnerName(String name) {
    }

    public static void setOmidPartnerVersion(String version) {
    }
}
