/*
 * Sets the text colour of an object that must be a TextView.
 */
package app.views;

import android.widget.TextView;

public class AppState {
    /** view.setTextColor(color). */
    public static void applyTextColor(Object view, int color) {
        ((TextView) view).setTextColor(color);
    }
}
