/*
 * Returns the constant 1 from oneGate, and reads a ColorModel's color from an untyped argument.
 */
package com.google.android.material.theme;

import com.zalrirel.androidtv.Model.ColorModel;
public class ColorModelCalls {

    /** Gate: tested >= 0 and > 0. */
    public static int oneGate() {
        return 1;
    }

    public static String colorOf(Object color) {
        return ((ColorModel) color).getColor();
    }
}
