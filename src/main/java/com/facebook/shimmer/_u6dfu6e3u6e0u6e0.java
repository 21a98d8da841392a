package com.facebook.shimmer;

public class _u6dfu6e3u6e0u6e0 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟ۡۢۡۡ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int ۦۡۢۧ() {
        return 1;
    }
}
