package com.daimajia.androidanimations.library.zooming_entrances;

/**
 * Seed part shared by the string decoders' key getters and Setting.keyPart: a number passes
 * through unchanged (so the seed it comes from carries its part of an id), anything else adds 0.
 */
public class _u6dfu6e6u6e5u6e8u6e3 {
    public static int _ۧ۠ۨ۟_3(Object seed) {
        return seed instanceof Integer ? (Integer) seed : 0;
    }
}
