package com.daimajia.androidanimations.library.fading_entrances;

import app.posters.HomeFragment4;
import android.widget.ImageView;

public class ImageTintCalls {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001AC7AB;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart2() {
        return 0x001A2DBD;
    }

    public static void setColorFilter(Object image, int color) {
        ((ImageView) image).setColorFilter(color);
    }

    /** Asks for the picture permission when needed; true when it is already granted. */
    public static boolean ensurePermission(Object fragment) {
        return ((HomeFragment4) fragment).ensurePermission();
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
