package com.github.ybq.android.spinkit;

public class DefaultValues {
    /** The default of a missing stored list: "". */
    public static String defaultValue() {
        return "";
    }
}
