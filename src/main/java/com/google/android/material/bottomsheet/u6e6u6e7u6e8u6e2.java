package com.google.android.material.bottomsheet;

public class u6e6u6e7u6e8u6e2 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۣۢۤۦ(short[] data, int offset, int length, int key) {
        return "";
    }
}
