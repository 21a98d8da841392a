/*
 * Looks up a string resource by id on a Fragment that must be attached.
 */
package resources;

import androidx.fragment.app.Fragment;

public class TextResolver {

    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
