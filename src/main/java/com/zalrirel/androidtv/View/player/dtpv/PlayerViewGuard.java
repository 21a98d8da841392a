package com.zalrirel.androidtv.View.player.dtpv;

public class PlayerViewGuard {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int check() {
        return 1;
    }
}
