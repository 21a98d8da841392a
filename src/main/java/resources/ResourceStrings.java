/*
 * Casts to Fragment and reads a string resource, and a detached fragment throws
 * IllegalStateException.
 */
package resources;

import androidx.fragment.app.Fragment;

public class ResourceStrings {
    public static String get(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
