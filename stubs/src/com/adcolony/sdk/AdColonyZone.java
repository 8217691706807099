// Stand-in for AdColony's zone, handed to an unfilled request's listener.
package com.adcolony.sdk;

public class AdColonyZone {

    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public String toString() {
        return zoneId;
    }
}
