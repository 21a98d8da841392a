package com.google.android.exoplayer2.ui;

import android.view.View;

public class TabWidthCalls {

    /** Gate: tested > 0 and >= 0. */
    public static int oneGate() {
        return 1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00000000;
    }

    /** Width of a tab: the indicator moves by it. */
    public static int widthOf(Object view) {
        return ((View) view).getWidth();
    }


}
