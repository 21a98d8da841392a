package com.daimajia.androidanimations.library.specials.in;

public class TextCodecLabelGate {
    /** Gate of TextCodec.getLabel (tested > 0). */
    public static int oneGate() {
        return 1;
    }
}
