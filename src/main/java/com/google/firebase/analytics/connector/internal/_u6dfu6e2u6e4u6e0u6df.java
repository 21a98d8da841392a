package com.google.firebase.analytics.connector.internal;

public class _u6dfu6e2u6e4u6e0u6df {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟۟۠ۤۤ(short[] data, int offset, int length, int key) {
        return "";
    }

    public static android.content.SharedPreferences.Editor ۦ۟ۥۥ(android.content.SharedPreferences preferences) {
        return preferences.edit();
    }
}
