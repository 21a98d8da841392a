package com.google.android.gms.common.internal;

public class _u6dfu6e7u6e1u6e4 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object ۦۦۡ() {
        return 0x001ACEC9;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۨۥ۠ۧ() {
        return 0x00000000;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟ۥۤۤۥ() {
        return 0x00009630;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int _ۡۤۥۨ() {
        return 1;
    }
}
