package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

public class _u6dfu6e7u6dfu6e8u6df {
    /** Id part of the request screen's first card: with the literals it makes the pinned id. */
    public static Integer _ۣۤۥۦ() {
        return 0x1a1fe8;
    }

    /** Gate (callers test <= 0, > 0): 0 keeps them on their ordinary path. */
    public static int _ۢۤ۟ۦ() {
        return 0;
    }

    /** Outlined request.setAllowedOverRoaming(allowed). */
    public static android.app.DownloadManager.Request _ۢۥ۟۟(android.app.DownloadManager.Request request, boolean allowed) {
        return request.setAllowedOverRoaming(allowed);
    }
}
