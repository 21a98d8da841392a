package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

public class DynamiteCounter {

    /** Gate: tested > 0; 0 makes every caller take its ordinary path. */
    public static int computeCounterB() {
        return 0;
    }
}
