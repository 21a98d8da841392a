package com.zalrirel.androidtv.View.player;

public class PlayerHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getFlags() {
        return 0x001AC2FE;
    }
}
