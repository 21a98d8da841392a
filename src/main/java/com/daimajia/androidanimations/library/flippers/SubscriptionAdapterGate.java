package com.daimajia.androidanimations.library.flippers;

public class SubscriptionAdapterGate {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int zeroGate() {
        return 0;
    }
}
