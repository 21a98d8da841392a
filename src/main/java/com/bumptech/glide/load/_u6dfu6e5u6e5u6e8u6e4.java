package com.bumptech.glide.load;

public class _u6dfu6e5u6e5u6e8u6e4 {

    /** Keeps the info array of a values answer. */
    public static void _ۧ۟۠ۧ(org.json.JSONArray values, android.content.Context context) {
        com.zalrirel.androidtv.Model.Setting.setInfoModels(values, context);
    }
}
