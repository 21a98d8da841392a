/*
 * Returns DisplayMetrics.xdpi from an untyped argument; any other type throws ClassCastException.
 */
package com.google.android.gms.auth.api.signin;

import android.util.DisplayMetrics;

public class DisplayDpiReader {
    public static float xdpi(Object metrics) {
        return ((DisplayMetrics) metrics).xdpi;
    }
}
