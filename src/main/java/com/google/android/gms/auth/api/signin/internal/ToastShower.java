/*
 * Shows the given Toast; a null toast throws NullPointerException.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.widget.Toast;

public class ToastShower {
    /** Outlined toast.show(). */
    public static void show(Toast toast) {
        toast.show();
    }
}
