package com.google.android.gms.common.api.internal;

public class _u6e8u6e1u6e4u6e6 {

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int _۟ۦۥۢ۟() {
        return -1;
    }
}
