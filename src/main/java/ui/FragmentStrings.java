/*
 * Resolves a string resource through the object, cast to Fragment.
 */
package ui;

import androidx.fragment.app.Fragment;

public class FragmentStrings {

    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
