package com.google.android.material.textview;

public class _u6dfu6e0u6e5u6e7 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۧۧۢۢ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int _۟۠ۢ۠ۧ() {
        return 0;
    }
}
