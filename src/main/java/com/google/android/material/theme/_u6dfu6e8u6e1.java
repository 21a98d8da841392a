package com.google.android.material.theme;

import com.zalrirel.androidtv.Model.ColorModel;
public class _u6dfu6e8u6e1 {

    /** Gate: tested >= 0 and > 0. */
    public static int _ۡۡۧۤ() {
        return 1;
    }

    public static String _۟ۦۨ۟ۧ(Object color) {
        return ((ColorModel) color).getColor();
    }
}
