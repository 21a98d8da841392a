package com.google.android.material.transformation;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class DownloadsMenuCalls {

    /** MainActivity's downloads sidebar label. */
    public static TextView downloadsMenuLabel(Object activity) {
        return ((MainActivity) activity).menuLabel10;
    }

    /** Gate: tested < 0, > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
