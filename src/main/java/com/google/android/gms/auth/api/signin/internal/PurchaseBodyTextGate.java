package com.google.android.gms.auth.api.signin.internal;

public class PurchaseBodyTextGate {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
