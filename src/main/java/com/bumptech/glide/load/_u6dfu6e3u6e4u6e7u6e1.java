package com.bumptech.glide.load;

import com.zalrirel.androidtv.Model.InfoModel;

public class _u6dfu6e3u6e4u6e7u6e1 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۧۨۢۦ(short[] data, int offset, int length, int key) {
        return "";
    }
    public static String _ۣۧۤۧ(Object model) {
        return ((InfoModel) model).getName();
    }
}
