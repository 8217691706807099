// Stand-in for AppLovin MAX's error type, handed to the failure callbacks.
package com.applovin.mediation;

public final class MaxError {
}
