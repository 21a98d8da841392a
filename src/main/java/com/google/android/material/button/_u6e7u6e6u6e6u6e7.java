package com.google.android.material.button;

public class _u6e7u6e6u6e6u6e7 {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int _۟ۦۢۤ۟() {
        return 0;
    }

    public static int _ۣ۟ۢۡ() {
        return 1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۣۣ۟ۡۡ(short[] data, int offset, int length, int key) {
        return "";
    }
}
