/*
 * Parses decimal text to an int; null, empty or out-of-range text throws NumberFormatException.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

public class IntParser {
    /** Outlined Integer.parseInt(text). */
    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }
}
