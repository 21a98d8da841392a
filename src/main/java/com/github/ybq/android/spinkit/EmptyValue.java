package com.github.ybq.android.spinkit;

public class EmptyValue {

    /** The empty string. */
    public static String getEmpty() {
        return "";
    }
}
