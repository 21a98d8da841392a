package com.google.android.material.theme;

public class _u6dfu6e8u6e1 {

    /** Gate: tested >= 0 and > 0. */
    public static int _ۡۡۧۤ() {
        return 1;
    }
}
