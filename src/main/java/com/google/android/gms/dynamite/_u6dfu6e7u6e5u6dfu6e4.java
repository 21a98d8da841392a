package com.google.android.gms.dynamite;

import app.api.ApiEndpoints;

public class _u6dfu6e7u6e5u6dfu6e4 {

    public static String _ۣ۟۠۟ۢ(android.content.Context context) {
        return context.getPackageName();
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _ۣۤۤۢ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Endpoint of the categories. */
    public static String _ۣۨۤۡ() {
        return ApiEndpoints.genreFull;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int _ۣۣۨۧ() {
        return 1;
    }
}
