// Stand-in for the Vungle SDK's consent states.
package com.vungle.warren;

public final class Vungle {

    private Vungle() {
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }
}
