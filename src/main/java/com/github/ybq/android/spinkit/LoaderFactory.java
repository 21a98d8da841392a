package com.github.ybq.android.spinkit;

public class LoaderFactory {
    /** The source sheet's first text: empty for a movie. */
    public static String create() {
        return "";
    }
}
