package com.google.firebase.components;

public class _u6e7u6e0u6e2u6e2 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟۠ۦۧۤ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟ۢ۠ۥ() {
        return 0x001AC2FC;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int _۟ۡۥۤۡ() {
        return -1;
    }
}
