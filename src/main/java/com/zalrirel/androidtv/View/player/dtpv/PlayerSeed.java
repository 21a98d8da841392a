package com.zalrirel.androidtv.View.player.dtpv;

public class PlayerSeed {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int value() {
        return 0;
    }
}
