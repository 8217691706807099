// Stand-in for UMP's ConsentRequestParameters: the stand-in's consent information reads none of it.
package com.google.android.ump;

public class ConsentRequestParameters {

    ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
