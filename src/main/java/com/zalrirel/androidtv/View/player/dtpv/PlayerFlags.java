package com.zalrirel.androidtv.View.player.dtpv;

public class PlayerFlags {

    /** Tested >= 0 by its callers. */
    public static int value() {
        return 0;
    }

    /** Tested <= 0 by its callers. */
    public static int getValue() {
        return 0;
    }
}
