package com.daimajia.androidanimations.library;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class _u6e7u6e4u6e3u6e1 {
    public static DisplayMetrics _ۣ۟ۥۡۡ(Object resources) {
        return ((Resources) resources).getDisplayMetrics();
    }
}
