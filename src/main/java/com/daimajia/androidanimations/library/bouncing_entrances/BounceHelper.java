package com.daimajia.androidanimations.library.bouncing_entrances;

public class BounceHelper {

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }
}
