package com.google.android.material.bottomsheet;

public class _u6dfu6e6u6e4u6e1u6e5 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۢ۟ۦ۠(short[] data, int offset, int length, int key) {
        return "";
    }
}
