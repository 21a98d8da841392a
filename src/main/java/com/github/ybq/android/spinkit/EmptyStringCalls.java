package com.github.ybq.android.spinkit;

public class EmptyStringCalls {

    /** The empty string. */
    public static String emptyString() {
        return "";
    }

    public static int minusOneGate() {
        return -1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
