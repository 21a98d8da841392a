package com.google.android.material.card;

public class _u6e4u6dfu6e4u6e3 {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int _ۧ۟۟ۤ() {
        return 1;
    }
}
