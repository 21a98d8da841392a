package com.google.android.material.textview;

public class _u6e3u6e2u6e7u6e3 {
    /** Gate of Setting.currentRegisterModels (tested >= 0). */
    public static int _ۡۥ۟ۥ() {
        return 0;
    }
}
