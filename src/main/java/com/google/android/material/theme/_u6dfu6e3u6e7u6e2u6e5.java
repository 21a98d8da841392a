package com.google.android.material.theme;

public class _u6dfu6e3u6e7u6e2u6e5 {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int _۟۟ۦۡۥ() {
        return -1;
    }
}
