package com.google.firebase.provider;

public class _u6dfu6e4u6e4u6e1u6e7 {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int _ۨۤۢ۠() {
        return 0;
    }
}
