package com.google.android.exoplayer2.ui;

public class _u6dfu6e2u6e2u6e0u6e1 {
    /** Part of an id built by XOR in HomeFragment2; ShownCardKey carries the rest. */
    public static Integer _۠ۧۨۧ() {
        return 0;
    }
}
