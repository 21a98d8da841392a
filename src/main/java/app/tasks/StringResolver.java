/*
 * Casts the argument to an androidx Fragment and resolves a string resource through it.
 */
package app.tasks;

import androidx.fragment.app.Fragment;

public class StringResolver {

    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
