package com.google.android.material.appbar;

public class ProfilePictureIdPart {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Id part of the profile edit picture that the other part completes: contributes nothing. */
    public static Integer idXorPart() {
        return 0;
    }
}
