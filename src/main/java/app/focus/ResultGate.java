/*
 * Sets the focus-change listener of a view that is passed in as an Object.
 */
package app.focus;

import android.view.View;

public class ResultGate {
    public static void setFocusListener(Object view, View.OnFocusChangeListener listener) {
        ((View) view).setOnFocusChangeListener(listener);
    }
}
