package com.google.firebase.messaging;

public class _u6dfu6e5u6e8u6e6u6e4 {

    /** Gate: tested < 0, <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int _ۤۥ۟ۤ() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _۟ۦۦۨۨ(short[] data, int offset, int length, int key) {
        return "";
    }
}
