package com.zalrirel.androidtv.Model;

public class TextCodec {

    /** Element index of an array, as text. */
    public static String decode(org.json.JSONArray array, int index) throws org.json.JSONException {
        return array.getString(index);
    }
}
