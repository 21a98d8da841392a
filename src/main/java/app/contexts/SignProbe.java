/*
 * Reads the Android context of a fragment that is passed in as an Object.
 */
package app.contexts;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {
    /** The fragment's context. */
    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
