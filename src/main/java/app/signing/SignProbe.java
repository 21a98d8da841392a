/*
 * Casts the argument to an androidx Fragment and returns its context, which is null while the
 * fragment is detached.
 */
package app.signing;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {
    public static Context fragmentContext(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
