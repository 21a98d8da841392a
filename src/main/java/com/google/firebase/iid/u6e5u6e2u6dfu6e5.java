package com.google.firebase.iid;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class u6e5u6e2u6dfu6e5 {
    /** Gate (callers test <= 0, > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int _۠ۤ۟۟() {
        return 1;
    }

    /** The categories entry of the sidebar. */
    public static TextView _ۣ۟ۡۢۦ(Object activity) {
        return ((MainActivity) activity).menuLabel6;
    }

    /** Id part of the buy monthly card title: with the literals it makes the pinned id. */
    public static Integer _۟ۢۦۤۤ() {
        return 0x1a79e2;
    }
}
