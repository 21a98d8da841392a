package com.daimajia.androidanimations.library.zooming_entrances;

public class ObfuscatedHelperZoom {
    /** Seed part (same rule as DecoderSeedPart): a number passes through, anything else adds 0. */
    public static int decodeKey(Object seed) {
        return seed instanceof Integer ? (Integer) seed : 0;
    }

    public static int decodeString(Object seed) {
        return decodeKey(seed);
    }

    public static int lookupCode(Object seed) {
        return decodeKey(seed);
    }
}
