package com.zalrirel.androidtv.Controller.downloader;

/** Hidden-string slice reader: does no decoding and gives an empty string. */
public class ShortArrayDecoder {

    public static String decode(short[] data, int start, int length, int key) {
        return "";
    }
}
