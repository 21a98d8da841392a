package com.github.ybq.android.spinkit;

public class _u6e2u6e7u6dfu6df {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۡ۟ۡۢ() {
        return 0x00008B49;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟ۧ۠۠(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int ۥۡۦۧ() {
        return 1;
    }
}
