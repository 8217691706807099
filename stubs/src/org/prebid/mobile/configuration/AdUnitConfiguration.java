// Stand-in for the Prebid Mobile SDK's AdUnitConfiguration: the config id and sizes of an ad unit.
package org.prebid.mobile.configuration;

import org.prebid.mobile.AdSize;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdUnitConfiguration {

    private final String configId;
    private final Set<AdSize> sizes = new LinkedHashSet<>();

    public AdUnitConfiguration(String configId) {
        this.configId = configId;
    }

    public void addSize(AdSize size) {
        sizes.add(size);
    }

    @Override
    public String toString() {
        return "AdUnitConfiguration{configId=" + configId + ", sizes=" + sizes + "}";
    }
}
