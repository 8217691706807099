// Stand-in for the Chartboost SDK's GDPR consent: "1" for behavioural ads, "0" for non-behavioural.
package com.chartboost.sdk.privacy.model;

public class GDPR extends DataUseConsent {

    public enum GDPR_CONSENT {
        NON_BEHAVIORAL("0"),
        BEHAVIORAL("1");

        private final String value;

        GDPR_CONSENT(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public GDPR(GDPR_CONSENT consent) {
        super("gdpr", consent.getValue());
    }
}
