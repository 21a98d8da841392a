package com.google.android.material.textview;

public class FeedbackFooterIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001AE718;
    }

    /** Gate: tested >= 0, <= 0 (false); 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
