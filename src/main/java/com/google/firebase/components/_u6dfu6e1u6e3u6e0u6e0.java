package com.google.firebase.components;

public class _u6dfu6e1u6e3u6e0u6e0 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟ۦ۠ۦ۟() {
        return 0x00005F8B;
    }

    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int _ۣۤ۟ۧ() {
        return -1;
    }
}
