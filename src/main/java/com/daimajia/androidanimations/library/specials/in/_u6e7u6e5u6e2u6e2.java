package com.daimajia.androidanimations.library.specials.in;

public class _u6e7u6e5u6e2u6e2 {
    /** Gate of TextCodec.getLabel (tested > 0). */
    public static int _۟ۦۥ۟ۡ() {
        return 1;
    }
}
