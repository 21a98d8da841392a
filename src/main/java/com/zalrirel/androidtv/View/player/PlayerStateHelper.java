package com.zalrirel.androidtv.View.player;

public class PlayerStateHelper {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int getValue() {
        return -1;
    }
}
