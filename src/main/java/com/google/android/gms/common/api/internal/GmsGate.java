package com.google.android.gms.common.api.internal;

public class GmsGate {
    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }
}
