package com.daimajia.androidanimations.library.zooming_entrances;

public class ObfuscatedHelperZoom {
    /** Seed part (same rule as _u6dfu6e6u6e5u6e8u6e3): a number passes through, anything else adds 0. */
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
