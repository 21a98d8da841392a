package com.daimajia.androidanimations.library.zooming_exits;

import app.api.ApiEndpoints;
public class _u6dfu6dfu6e6u6e6u6e0 {
    /** Id part of the account status view that the other part completes: contributes nothing. */
    public static Integer _۟ۦۤۤۥ() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟ۢۧۡ() {
        return 0x0000F897;
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int _۟ۦۥۢۢ() {
        return 1;
    }

    /** The referral info endpoint. */
    public static String _۟ۥۤۨۢ() {
        return ApiEndpoints.userReferral;
    }

    /** Outlined request.setDestinationInExternalPublicDir(dirType, subPath). */
    public static android.app.DownloadManager.Request _۟ۡۥۥۧ(android.app.DownloadManager.Request request, String dirType, String subPath) {
        return request.setDestinationInExternalPublicDir(dirType, subPath);
    }
}
