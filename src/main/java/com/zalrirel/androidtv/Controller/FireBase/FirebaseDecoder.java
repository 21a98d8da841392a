package com.zalrirel.androidtv.Controller.FireBase;

public class FirebaseDecoder {
    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
