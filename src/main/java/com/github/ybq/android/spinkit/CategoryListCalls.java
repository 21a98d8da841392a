package com.github.ybq.android.spinkit;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class CategoryListCalls {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int idXorPart() {
        return 0;
    }

    /** The categories list. */
    public static ArrayList categoryModels() {
        return Setting.categoryModels;
    }
}
