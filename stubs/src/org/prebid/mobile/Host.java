// Stand-in for the Prebid Mobile SDK's Host: the Prebid Server that bid requests go to.
package org.prebid.mobile;

public enum Host {
    CUSTOM;

    private String hostUrl = "";

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String url) {
        hostUrl = url;
    }
}
