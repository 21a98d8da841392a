package ru.maximoff.signature;

import com.zalrirel.androidtv.Model.FilterModel;
public class FilterYearMaxCalls {

    /** Gate (callers test <= 0, < 0): -1 keeps them on their ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    public static void setYearMax(Object filter, String value) {
        ((FilterModel) filter).setYear_max(value);
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
