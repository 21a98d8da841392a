/*
 * Installs a focus-change listener on a view, replacing any earlier one; both arguments arrive
 * untyped and are cast.
 */
package listener;

import android.view.View;

public class ListenerHelper {

    public static void setFocus(Object view, Object listener) {
        ((View) view).setOnFocusChangeListener((View.OnFocusChangeListener) listener);
    }
}
