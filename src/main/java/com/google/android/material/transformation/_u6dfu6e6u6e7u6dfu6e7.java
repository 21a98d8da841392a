package com.google.android.material.transformation;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class _u6dfu6e6u6e7u6dfu6e7 {

    /** MainActivity's downloads sidebar label. */
    public static TextView _ۨۡۥ۟(Object activity) {
        return ((MainActivity) activity).menuLabel10;
    }

    /** Gate: tested < 0, > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int ۦۤ۟ۥ() {
        return 1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _ۣۣ۟ۤۧ(short[] data, int offset, int length, int key) {
        return "";
    }
}
