package com.google.firebase.provider;

public class StatusStringGate {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int zeroGate() {
        return 0;
    }
}
