package com.daimajia.androidanimations.library.zooming_exits;

public class _u6dfu6e3u6e2u6dfu6df {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۣ۟۟ۨۤ(short[] data, int offset, int length, int key) {
        return "";
    }
}
