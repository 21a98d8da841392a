package com.google.android.material.textfield;

import android.view.View;

public class u6e6u6e1u6e4u6df {

    /** Points D-pad up from the view at the given id. */
    public static void ۥۥۢۡ(Object view, int id) {
        ((View) view).setNextFocusUpId(id);
    }
}
