package com.github.ybq.android.spinkit;

public class _u6e7u6e5u6e2u6e2 {

    /** The empty string. */
    public static String _ۤۦ۟ۤ() {
        return "";
    }

    public static int _ۣ۟ۡۤۦ() {
        return -1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String _ۣۣۢۡ(short[] data, int offset, int length, int key) {
        return "";
    }
}
