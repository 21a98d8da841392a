package com.daimajia.androidanimations.library.specials.in;

import com.zalrirel.androidtv.Model.Setting;
public class _u6dfu6e1u6e4u6dfu6e5 {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int _۟ۢۡ۟ۤ() {
        return 0;
    }

    /** The maximum rate kept aside while the field was being edited. */
    public static String _۠۟ۤ۠() {
        return Setting.rate_max_txt_value;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String _ۡۧۢۦ(short[] data, int offset, int length, int key) {
        return "";
    }
}
