// Stand-in for AdColony's app options: the options set are kept by name, as the SDK keeps them for configure.
package com.adcolony.sdk;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class AdColonyAppOptions {

    private final Map<String, Object> options = new LinkedHashMap<>();

    public AdColonyAppOptions setKeepScreenOn(boolean keepScreenOn) {
        options.put("keep_screen_on", keepScreenOn);
        return this;
    }

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        options.put(framework.toLowerCase(Locale.ENGLISH) + "_required", required);
        return this;
    }

    public AdColonyAppOptions setOption(String key, String value) {
        options.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return options.toString();
    }
}
