package com.daimajia.androidanimations.library.specials.in;

public class _u6dfu6e1u6e4u6dfu6e5 {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int _۟ۢۡ۟ۤ() {
        return 0;
    }
}
