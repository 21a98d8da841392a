package com.daimajia.androidanimations.library.fading_exits;

public class ActivityFindViewCalls {

    public static android.view.View findViewById(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001A2713;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int zeroGate() {
        return 0;
    }


}
