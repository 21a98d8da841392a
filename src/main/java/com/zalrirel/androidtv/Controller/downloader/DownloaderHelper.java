package com.zalrirel.androidtv.Controller.downloader;

/**
 * Gates and a hidden-string slice reader that other screens reach through this name. The gates
 * are tested with >= 0 everywhere; decode does no decoding and gives an empty string.
 */
public class DownloaderHelper {

    public static int check() {
        return 0;
    }

    public static int getStatus() {
        return 0;
    }

    public static String decode(short[] data, int start, int length, int key) {
        return "";
    }
}
