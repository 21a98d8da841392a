package com.google.android.material.transformation;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class _u6dfu6e6u6e7u6dfu6e7 {

    /** MainActivity's downloads sidebar label. */
    public static TextView _ۨۡۥ۟(Object activity) {
        return ((MainActivity) activity).menuLabel10;
    }
}
