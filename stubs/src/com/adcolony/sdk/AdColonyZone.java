// Stand-in for AdColony's zone, handed to an unfilled request's listener.
package com.adcolony.sdk;

public class AdColonyZone {
}
