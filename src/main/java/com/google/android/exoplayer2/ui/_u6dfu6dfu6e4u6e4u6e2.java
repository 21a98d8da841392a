package com.google.android.exoplayer2.ui;

import android.view.View;

public class _u6dfu6dfu6e4u6e4u6e2 {

    /** Gate: tested > 0 and >= 0. */
    public static int _۟ۥۧۥۤ() {
        return 1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object ۦۥۣ۟() {
        return 0x00000000;
    }

    /** Width of a tab: the indicator moves by it. */
    public static int _ۣۣ۟ۨ(Object view) {
        return ((View) view).getWidth();
    }


}
