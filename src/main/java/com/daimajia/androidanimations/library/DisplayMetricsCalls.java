/*
 * Returns the DisplayMetrics of a Resources object passed untyped, which is cast first.
 */
package com.daimajia.androidanimations.library;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayMetricsCalls {
    public static DisplayMetrics displayMetrics(Object resources) {
        return ((Resources) resources).getDisplayMetrics();
    }
}
