package com.google.firebase.analytics.connector.internal;

import android.view.View;

public class AnalyticsCheck {
    /** Gate: tested >= 0; 1 keeps every caller on its ordinary path. */
    public static int check() {
        return 1;
    }

    /** view.getVisibility(): 0 (VISIBLE) for a shown view. */
    public static int count(Object view) {
        return ((View) view).getVisibility();
    }
}
