package com.daimajia.androidanimations.library.fading_entrances;

public class FadingChecker {
    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int check() {
        return -1;
    }
}
