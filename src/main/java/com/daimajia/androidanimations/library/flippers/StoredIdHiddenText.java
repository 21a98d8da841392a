package com.daimajia.androidanimations.library.flippers;

public class StoredIdHiddenText {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
