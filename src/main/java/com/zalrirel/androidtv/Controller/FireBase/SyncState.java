package com.zalrirel.androidtv.Controller.FireBase;

public class SyncState {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int level() {
        return 0;
    }
}
