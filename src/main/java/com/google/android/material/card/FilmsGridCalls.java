package com.google.android.material.card;

import com.zalrirel.androidtv.Model.Setting;
import java.util.ArrayList;

public class FilmsGridCalls {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001A47C1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart2() {
        return 0x001AFB6E;
    }

    /** The films grid list. */
    public static ArrayList filmsModels() {
        return Setting.filmsModels;
    }

    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int zeroGate() {
        return 0;
    }
}
