package com.google.firebase.components;

public class _u6e7u6e0u6e2u6e2 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟۠ۦۧۤ(short[] data, int offset, int length, int key) {
        return "";
    }
}
