package ru.maximoff.signature;

import com.zalrirel.androidtv.Model.FilterModel;
public class _u6dfu6e3u6e6u6e0u6e2 {

    /** Gate (callers test <= 0, < 0): -1 keeps them on their ordinary path. */
    public static int _۟۠ۢ۠ۧ() {
        return -1;
    }

    public static void _۠ۨۦ۠(Object filter, String value) {
        ((FilterModel) filter).setYear_max(value);
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String _۟ۡۨۥۧ(short[] data, int offset, int length, int key) {
        return "";
    }
}
