package com.daimajia.androidanimations.library.specials.in;

import com.zalrirel.androidtv.Model.Setting;
public class RateMaxTextCalls {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int zeroGate() {
        return 0;
    }

    /** The maximum rate kept aside while the field was being edited. */
    public static String savedRateMaxText() {
        return Setting.rate_max_txt_value;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
