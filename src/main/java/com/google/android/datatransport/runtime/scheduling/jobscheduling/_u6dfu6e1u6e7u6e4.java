package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class _u6dfu6e1u6e7u6e4 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟۟ۧۤ() {
        return 0x001A9846;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int ۦۡۢۧ() {
        return 1;
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String _ۣۨۢۡ(short[] data, int offset, int length, int key) {
        return "";
    }
}
