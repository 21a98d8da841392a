package com.google.android.gms.common;

import com.zalrirel.androidtv.Model.FilterModel;
public class _u6dfu6e5u6e3u6e7u6e1 {

    /** Gate: tested < 0 and <= 0. */
    public static int _ۧۧۡۡ() {
        return -1;
    }

    public static void _ۣ۟۠۟ۦ(Object filter, String value) {
        ((FilterModel) filter).setGenre(value);
    }
}
