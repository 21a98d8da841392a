package com.google.android.exoplayer2.ui;

public class _u6dfu6dfu6e4u6e4u6e2 {

    /** Gate: tested > 0 and >= 0. */
    public static int _۟ۥۧۥۤ() {
        return 1;
    }
}
