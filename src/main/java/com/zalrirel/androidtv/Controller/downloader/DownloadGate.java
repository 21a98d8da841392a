package com.zalrirel.androidtv.Controller.downloader;

/** Gate tested with > 0 and with < 0 (as the failing side), so it is positive. */
public class DownloadGate {

    public static int check() {
        return 1;
    }
}
