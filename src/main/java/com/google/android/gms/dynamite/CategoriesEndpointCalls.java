package com.google.android.gms.dynamite;

import app.api.ApiEndpoints;

public class CategoriesEndpointCalls {

    public static String packageName(android.content.Context context) {
        return context.getPackageName();
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Endpoint of the categories. */
    public static String categoriesEndpoint() {
        return ApiEndpoints.genreFull;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
