package com.daimajia.androidanimations.library.zooming_exits;

import app.api.ApiEndpoints;
public class ReferralInfoCalls {
    /** Id part of the account status view that the other part completes: contributes nothing. */
    public static Integer accountStatusIdXorPart() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x0000F897;
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** The referral info endpoint. */
    public static String userReferralEndpoint() {
        return ApiEndpoints.userReferral;
    }

    /** Outlined request.setDestinationInExternalPublicDir(dirType, subPath). */
    public static android.app.DownloadManager.Request setDestinationInExternalPublicDir(android.app.DownloadManager.Request request, String dirType, String subPath) {
        return request.setDestinationInExternalPublicDir(dirType, subPath);
    }
}
