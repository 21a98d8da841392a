/*
 * Four interchangeable helpers cast a Fragment-typed argument and return its Context, and
 * getState() gives a fixed gate value. A non-Fragment argument throws ClassCastException, and a
 * fragment that is not attached yields a null Context.
 */
package probes;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {
    public static Context modelsOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    public static Context context(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    /** Gate: tested >= 0; -1 makes every caller take its ordinary path. */
    public static int getState() {
        return -1;
    }

    public static Context getContext(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
