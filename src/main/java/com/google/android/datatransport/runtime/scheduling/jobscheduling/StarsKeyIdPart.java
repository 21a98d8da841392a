package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class StarsKeyIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001A9846;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
