package com.google.firebase.iid;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class CategoriesMenuCalls {
    /** Gate (callers test <= 0, > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** The categories entry of the sidebar. */
    public static TextView categoriesMenuLabel(Object activity) {
        return ((MainActivity) activity).menuLabel6;
    }

    /** Id part of the buy monthly card title: with the literals it makes the pinned id. */
    public static Integer idXorPart() {
        return 0x1a79e2;
    }
}
