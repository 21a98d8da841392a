/*
 * Casts the argument to Fragment and returns its context, which is null while the fragment is
 * detached.
 */
package app.probe;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class SignProbe {
    public static Context getContext(Object fragment) {
        return ((Fragment) fragment).getContext();
    }
}
