package com.daimajia.androidanimations.library.zooming_exits;

public class _u6dfu6dfu6e6u6e6u6e0 {
    /** Id part of the account status view that the other part completes: contributes nothing. */
    public static Integer _۟ۦۤۤۥ() {
        return 0;
    }
}
