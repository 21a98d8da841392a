package com.google.android.material.textview;

public class _u6dfu6e0u6e3u6e6u6e2 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۠۠ۡۧ() {
        return 0x001AE718;
    }

    /** Gate: tested >= 0, <= 0 (false); 1 makes every caller take its ordinary path. */
    public static int _ۡۨۨۥ() {
        return 1;
    }
}
