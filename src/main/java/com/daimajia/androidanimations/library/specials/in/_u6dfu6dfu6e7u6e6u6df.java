package com.daimajia.androidanimations.library.specials.in;

public class _u6dfu6dfu6e7u6e6u6df {
    public static int _ۨ۟ۦۡ() {
        return 1;
    }
}
