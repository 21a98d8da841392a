package com.google.android.gms.auth.api.signin;

import android.util.DisplayMetrics;

public class _u6dfu6e4u6e5u6e2u6e2 {
    public static float _۟ۢۡۦۢ(Object metrics) {
        return ((DisplayMetrics) metrics).xdpi;
    }
}
