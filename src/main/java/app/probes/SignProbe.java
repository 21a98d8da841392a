/*
 * Both methods cast the argument to an androidx Fragment and return its context, which is null
 * while the fragment is detached.
 */
package app.probes;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {
    /** The fragment's context. */
    public static Context probe(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    /** The fragment's context. */
    public static Context context(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
