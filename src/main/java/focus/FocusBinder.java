/*
 * Three wrappers that set a view's focus-change listener. setListener and attach cast an untyped
 * view, while bind takes a typed one, and each one replaces any listener set before.
 */
package focus;

import android.view.View;

public class FocusBinder {

    public static void setListener(Object view, View.OnFocusChangeListener listener) {
        ((View) view).setOnFocusChangeListener(listener);
    }

    public static void bind(android.view.View view, android.view.View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void attach(Object view, View.OnFocusChangeListener listener) {
        ((View) view).setOnFocusChangeListener(listener);
    }
}
