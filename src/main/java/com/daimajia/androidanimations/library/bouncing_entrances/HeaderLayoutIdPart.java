package com.daimajia.androidanimations.library.bouncing_entrances;

public class HeaderLayoutIdPart {
    /** Part of an id built by XOR in HomeFragment2 (its header layout). */
    public static Integer idXorPart() {
        return 0x1acb19;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
