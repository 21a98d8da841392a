package com.bumptech.glide.load;

import com.zalrirel.androidtv.Model.InfoModel;

public class InfoNameCalls {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
    public static String infoName(Object model) {
        return ((InfoModel) model).getName();
    }
}
