/*
 * Casts the view and listener to their Android types, then installs the focus-change listener.
 */
package app.ui11;

import android.view.View;

public class FlowBinder {
    /** view.setOnFocusChangeListener(listener). */
    public static void collectFlow(Object view, Object listener) {
        ((View) view).setOnFocusChangeListener((View.OnFocusChangeListener) listener);
    }
}
