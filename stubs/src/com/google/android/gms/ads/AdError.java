// Stand-in for Google Mobile Ads' AdError: a code and the domain that raised it.
package com.google.android.gms.ads;

public class AdError {

    public AdError(int code, String message, String domain) {
    }
}
