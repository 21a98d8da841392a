package com.google.android.material.textview;

public class DecoderStateGate {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int zeroGate() {
        return 0;
    }
}
