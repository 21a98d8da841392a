package com.daimajia.androidanimations.library.fading_exits;

public class _u6e1u6e5u6e5u6e2 {

    public static android.view.View _۠۟ۡ۟(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object ۥۦۧۤ() {
        return 0x001A2713;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int _ۧۦۣۤ() {
        return 0;
    }


}
