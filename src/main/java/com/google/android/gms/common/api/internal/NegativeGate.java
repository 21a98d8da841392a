package com.google.android.gms.common.api.internal;

public class NegativeGate {

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
