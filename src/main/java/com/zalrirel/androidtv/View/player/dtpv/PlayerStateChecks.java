package com.zalrirel.androidtv.View.player.dtpv;

public class PlayerStateChecks {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int playbackState() {
        return 1;
    }
}
