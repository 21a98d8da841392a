package com.google.firebase.crashlytics;

public class _u6e1u6e1u6e0u6e6 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟ۦ۟۠ۦ(short[] data, int offset, int length, int key) {
        return "";
    }
}
