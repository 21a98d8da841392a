package com.google.firebase.components;

public class ButtonLayoutIdPart {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001AC2FC;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
