// Stand-in for Google Mobile Ads' AdManagerAdRequest: the custom targeting and network extras of
// one ad request (toString shows them, as the request is logged by RewardedAd.load).
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps custom targeting and network extras only so that toString can list them, which Google's
 * request does not do. Its other options, such as keywords, are missing.
 */
public class AdManagerAdRequest {

    private final Map<String, String> customTargeting;
    private final Map<String, Bundle> networkExtras;

    AdManagerAdRequest(Builder builder) {
        customTargeting = new LinkedHashMap<>(builder.customTargeting);
        networkExtras = new LinkedHashMap<>(builder.networkExtras);
    }

    @Override
    public String toString() {
        StringBuilder extras = new StringBuilder();
        for (Map.Entry<String, Bundle> entry : networkExtras.entrySet()) {
            Bundle bundle = entry.getValue();
            extras.append(extras.length() == 0 ? "" : ", ").append(entry.getKey()).append('{');
            String separator = "";
            for (String key : bundle.keySet()) {
                extras.append(separator).append(key).append('=').append(bundle.get(key));
                separator = ", ";
            }
            extras.append('}');
        }
        return "AdManagerAdRequest{customTargeting=" + customTargeting + ", networkExtras=[" + extras + "]}";
    }

    public static class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();
        private final Map<String, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        // Several values of one key travel comma-separated.
        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, String.join(",", values));
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getSimpleName(), extras);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
