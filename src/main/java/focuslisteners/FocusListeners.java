/*
 * Sets a view's focus-change listener, replacing any listener set before.
 */
package focuslisteners;

import android.view.View;

public class FocusListeners {
    public static void set(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }
}
