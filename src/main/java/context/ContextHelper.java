/*
 * Untyped pass-throughs for a fragment's string resource, a context's system service by name, and
 * any object's text; each casts its argument and throws ClassCastException on the wrong type.
 */
package context;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ContextHelper {

    /**
     * Fragment.getString throws IllegalStateException while the fragment is not attached.
     */
    public static String getString(Object fragment, int resId) {
        return ((Fragment) fragment).getString(resId);
    }

    public static Object systemService(Object context, String name) {
        return ((Context) context).getSystemService(name);
    }

    public static String textOf(Object text) {
        return text.toString();
    }
}
