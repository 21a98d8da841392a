/*
 * Looks up string resource resId through an untyped Fragment, which must be attached.
 */
package helpers;

import androidx.fragment.app.Fragment;

public class StringResolver {

    public static String resolve(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }
}
