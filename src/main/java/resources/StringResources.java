/*
 * Reads a string resource through the cast Fragment, which must be attached to a context.
 */
package resources;

import androidx.fragment.app.Fragment;

public class StringResources {

    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
