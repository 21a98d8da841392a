package com.google.firebase.concurrent;

public class _u6dfu6e1u6e7u6e3u6e6 {
    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int _۟ۦ۠ۢۡ() {
        return -1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۠ۥۨۢ() {
        return 0x00000000;
    }


}
