package com.google.android.material.button;

public class _u6e3u6e2u6dfu6e7 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟۟ۦ۠ۡ() {
        return 0x0000E333;
    }
}
