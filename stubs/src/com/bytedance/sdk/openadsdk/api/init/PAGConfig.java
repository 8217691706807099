// Stand-in for Pangle's SDK configuration: the app id, log and icon settings, and the GDPR consent (written to the log).
package com.bytedance.sdk.openadsdk.api.init;

import android.util.Log;

public final class PAGConfig {

    final String appId;
    final boolean debugLog;
    final int appIcon;

    private PAGConfig(Builder builder) {
        appId = builder.appId;
        debugLog = builder.debugLog;
        appIcon = builder.appIcon;
    }

    /**
     * The consent is only written to the log, whereas Pangle's SDK keeps it for later ad requests.
     */
    public static void setGDPRConsent(int consent) {
        Log.i("PAGSdk", "GDPR consent " + consent);
    }

    public static final class Builder {

        private String appId;
        private boolean debugLog;
        private int appIcon;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
