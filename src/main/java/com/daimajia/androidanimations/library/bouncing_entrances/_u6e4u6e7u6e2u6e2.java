package com.daimajia.androidanimations.library.bouncing_entrances;

public class _u6e4u6e7u6e2u6e2 {
    /** Part of an id built by XOR in HomeFragment2 (its header layout). */
    public static Integer _ۡۡۡۧ() {
        return 0x1acb19;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int _ۤۥۧۦ() {
        return -1;
    }
}
