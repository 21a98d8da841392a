/*
 * Casts its argument to TextView and sets that view's text color.
 */
package state;

import android.widget.TextView;

public class AppState {

    public static void setTextColor(Object text, int color) {
        ((TextView) text).setTextColor(color);
    }
}
