// Stand-in for StartApp's ad base type, handed to the load listener.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
