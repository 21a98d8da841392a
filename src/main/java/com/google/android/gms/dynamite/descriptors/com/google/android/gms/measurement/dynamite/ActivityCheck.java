package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

public class ActivityCheck {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}
