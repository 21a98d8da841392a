package com.google.android.gms.auth.api.signin.internal;

public class _u6dfu6e3u6e5u6e3u6e8 {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _ۣۣۤ() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _ۢۢۤ(short[] data, int offset, int length, int key) {
        return "";
    }
}
