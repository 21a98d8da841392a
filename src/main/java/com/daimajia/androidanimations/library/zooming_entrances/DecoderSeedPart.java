package com.daimajia.androidanimations.library.zooming_entrances;

/**
 * Seed part shared by the string decoders' key getters and Setting.keyPart: a number passes
 * through unchanged (so the seed it comes from carries its part of an id), anything else adds 0.
 */
public class DecoderSeedPart {
    public static int intOrZero(Object seed) {
        return seed instanceof Integer ? (Integer) seed : 0;
    }
}
