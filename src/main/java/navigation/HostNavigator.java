package navigation;

import android.app.Activity;

public class HostNavigator {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x00000000;
    }

    /** Back on a browse screen only drops the focus (the caller catches a missing focus). */
    public static void update(Object activity) {
        ((Activity) activity).getCurrentFocus().clearFocus();
    }
}
