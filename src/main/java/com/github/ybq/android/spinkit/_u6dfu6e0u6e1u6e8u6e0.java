package com.github.ybq.android.spinkit;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class _u6dfu6e0u6e1u6e8u6e0 {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int _ۣ۠ۨۤ() {
        return 0;
    }

    /** The categories list. */
    public static ArrayList _ۡۥ۠ۤ() {
        return Setting.categoryModels;
    }
}
