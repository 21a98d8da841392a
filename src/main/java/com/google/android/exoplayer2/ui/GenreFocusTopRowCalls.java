package com.google.android.exoplayer2.ui;

import app.ui.adapter.MovieAdapter;

public class GenreFocusTopRowCalls {
    /** Part of an id built by XOR in HomeFragment2; ShownCardKey carries the rest. */
    public static Integer idXorPart() {
        return 0;
    }

    /** Gate: tested <= 0, > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** The genre list keeps Up on its top row. */
    public static void setFocusTopRow(Object adapter, boolean focusTopRow) {
        ((MovieAdapter) adapter).setFocusTopRow(focusTopRow);
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
