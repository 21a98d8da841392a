package com.daimajia.androidanimations.library.bouncing_entrances;

public class RequestInputIdParts {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001AB5F8;
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Id part of the request screen's third input: with the literals it makes the pinned id. */
    public static Integer thirdInputIdXorPart() {
        return 0xbd5f;
    }
}
