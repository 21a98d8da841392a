package com.google.android.material.card;

public class InfoCallbackGate {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
