// Stand-in for the Prebid Mobile SDK's BannerAdUnit.
package org.prebid.mobile;

public class BannerAdUnit extends AdUnit {

    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
        configuration.addSize(new AdSize(width, height));
    }
}
