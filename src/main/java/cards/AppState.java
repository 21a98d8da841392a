/*
 * Two helpers that behave the same, each setting the text colour of an object that must be a
 * TextView.
 */
package cards;

import android.widget.TextView;

public class AppState {

    public static void setColor(Object text, int color) {
        ((TextView) text).setTextColor(color);
    }

    public static void setTextColor(Object view, int color) {
        ((TextView) view).setTextColor(color);
    }
}
