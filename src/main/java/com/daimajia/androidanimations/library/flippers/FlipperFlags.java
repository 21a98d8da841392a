package com.daimajia.androidanimations.library.flippers;

public class FlipperFlags {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int checkFlipper() {
        return 0;
    }
}
