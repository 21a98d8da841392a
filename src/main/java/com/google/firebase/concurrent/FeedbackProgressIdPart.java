package com.google.firebase.concurrent;

public class FeedbackProgressIdPart {
    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00000000;
    }


}
