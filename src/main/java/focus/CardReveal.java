/*
 * Two identical wrappers that ask a view for focus and return whether it took it.
 */
package focus;

import android.view.View;

public class CardReveal {

    public static boolean refocus(Object view) {
        return ((View) view).requestFocus();
    }

    public static boolean requestFocus(Object view) {
        return ((View) view).requestFocus();
    }
}
