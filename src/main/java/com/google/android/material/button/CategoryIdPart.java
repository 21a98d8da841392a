package com.google.android.material.button;

public class CategoryIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x0000E333;
    }
}
