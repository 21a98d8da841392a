package signing;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {

    public static Context getContext(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static Context context(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int signState() {
        return -1;
    }
}
