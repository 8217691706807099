// Stand-in for Google Play services' Api (play-services-base): the key of an API a GoogleApiClient adds.
package com.google.android.gms.common.api;

public final class Api<O> {

    public Api() {
    }
}
