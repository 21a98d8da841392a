package com.google.android.gms.common.internal;

public class ItemListIdParts {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001ACEC9;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart2() {
        return 0x00000000;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart3() {
        return 0x00009630;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
