package com.google.android.material.appbar;

public class _u6dfu6e6u6e5u6e1u6e6 {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int ۦۢۤۨ() {
        return 1;
    }

    /** Id part of the profile edit picture that the other part completes: contributes nothing. */
    public static Integer _ۣ۠ۡۧ() {
        return 0;
    }
}
