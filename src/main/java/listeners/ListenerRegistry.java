/*
 * Sets rather than adds the focus listener: a View holds one, so the last call wins.
 */
package listeners;

import android.view.View;

public class ListenerRegistry {
    public static void addListener(Object view, View.OnFocusChangeListener listener) {
        ((View) view).setOnFocusChangeListener(listener);
    }
}
