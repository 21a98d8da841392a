package com.daimajia.androidanimations.library.fading_entrances;

public class _u6dfu6e5u6e5u6e1u6e1 {

    /** Gate: tested < 0 and <= 0. */
    public static int _ۤۦۡۢ() {
        return -1;
    }
}
