package com.zalrirel.androidtv.View.player;

public class PlayerFlags {

    /** Callers take their ordinary path when this is 0 or below. */
    public static int level() {
        return 0;
    }
}
