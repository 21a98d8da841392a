package com.daimajia.androidanimations.library.fading_exits;

public class _u6dfu6e0u6e2u6e6u6df {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟۠ۢ() {
        return 0x00000000;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۥۣۣۢ() {
        return -1;
    }
}
