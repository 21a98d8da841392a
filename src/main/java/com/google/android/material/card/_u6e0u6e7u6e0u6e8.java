package com.google.android.material.card;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class _u6e0u6e7u6e0u6e8 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟ۡۢ۟() {
        return 0x001A47C1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۧۤۧۨ() {
        return 0x001AFB6E;
    }

    /** The films grid list. */
    public static ArrayList _۟ۢۧ۟() {
        return Setting.filmsModels;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int _ۣۡ۟ۦ() {
        return 0;
    }
}
