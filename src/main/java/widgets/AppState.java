/*
 * Sets the text color of a TextView passed in as an Object.
 */
package widgets;

import android.widget.TextView;

public class AppState {
    public static void setTextColor(Object view, int color) {
        ((TextView) view).setTextColor(color);
    }
}
