/*
 * Finishes the given Activity; a null argument throws NullPointerException.
 */
package com.google.android.material.internal;

import android.app.Activity;

public class RatingBarHelper {
    /** Outlined activity.finish(). */
    public static void closeActivity(Activity activity) {
        activity.finish();
    }
}
