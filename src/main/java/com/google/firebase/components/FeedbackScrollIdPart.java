package com.google.firebase.components;

public class FeedbackScrollIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00005F8B;
    }

    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
