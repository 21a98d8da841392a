/*
 * Attaches a focus-change listener to a view, replacing any listener set before.
 */
package binders;

import android.view.View;

public class ListenerBinder {

    public static void bindListener(Object view, Object listener) {
        ((View) view).setOnFocusChangeListener((View.OnFocusChangeListener) listener);
    }
}
