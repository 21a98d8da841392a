package com.google.android.material.button;

public class LoginIdPartText {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int idXorPart() {
        return 0;
    }

    public static int oneGate() {
        return 1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
