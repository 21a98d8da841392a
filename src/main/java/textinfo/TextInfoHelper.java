/*
 * Looks up a string resource through a Fragment, which must be attached to a context.
 */
package textinfo;

import androidx.fragment.app.Fragment;

public class TextInfoHelper {

    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
