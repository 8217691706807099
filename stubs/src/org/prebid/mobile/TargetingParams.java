// Stand-in for the Prebid Mobile SDK's TargetingParams: the app's details sent with each bid request.
package org.prebid.mobile;

public final class TargetingParams {

    static String storeUrl;
    static Boolean subjectToCOPPA;
    static String omidPartnerName;
    static String omidPartnerVersion;

    private TargetingParams() {
    }

    public static void setStoreUrl(String url) {
        storeUrl = url;
    }

    public static void setSubjectToCOPPA(Boolean consent) {
        subjectToCOPPA = consent;
    }

    public static void setOmidPartnerName(String name) {
        omidPartnerName = name;
    }

    public static void setOmidPartnerVersion(String version) {
        omidPartnerVersion = version;
    }
}
