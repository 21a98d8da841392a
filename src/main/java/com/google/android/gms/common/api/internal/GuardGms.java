package com.google.android.gms.common.api.internal;

public class GuardGms {
    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}
