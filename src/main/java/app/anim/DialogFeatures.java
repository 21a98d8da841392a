package app.anim;

import android.app.Dialog;

public class DialogFeatures {
    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int titleGate() {
        return -1;
    }

    /** dialog.requestWindowFeature(feature). */
    public static boolean requestFeature(Object dialog, int feature) {
        return ((Dialog) dialog).requestWindowFeature(feature);
    }
}
