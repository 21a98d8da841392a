package com.daimajia.androidanimations.library.flippers;

public class _u6dfu6dfu6dfu6e3 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۡۥۦۢ(short[] data, int offset, int length, int key) {
        return "";
    }
}
