/*
 * Sets the focus-change listener of an untyped view, replacing whichever listener it held before.
 */
package listeners;

import android.view.View;

public class FocusListeners {
    public static void setOnFocusChange(Object view, View.OnFocusChangeListener listener) {
        ((View) view).setOnFocusChangeListener(listener);
    }
}
