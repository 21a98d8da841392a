/*
 * Returns the string resource resId via the Fragment, and other argument types throw
 * ClassCastException.
 */
package restext;

import androidx.fragment.app.Fragment;

public class ResourceText {
    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
