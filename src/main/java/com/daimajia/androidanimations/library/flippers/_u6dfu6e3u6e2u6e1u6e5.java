package com.daimajia.androidanimations.library.flippers;

public class _u6dfu6e3u6e2u6e1u6e5 {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int _۟ۧ۟۠() {
        return 0;
    }
}
