package com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite;

public class RoamingRequestCalls {
    /** Id part of the request screen's first card: with the literals it makes the pinned id. */
    public static Integer idXorPart() {
        return 0x1a1fe8;
    }

    /** Gate (callers test <= 0, > 0): 0 keeps them on their ordinary path. */
    public static int zeroGate() {
        return 0;
    }

    /** Outlined request.setAllowedOverRoaming(allowed). */
    public static android.app.DownloadManager.Request setAllowedOverRoaming(android.app.DownloadManager.Request request, boolean allowed) {
        return request.setAllowedOverRoaming(allowed);
    }
}
