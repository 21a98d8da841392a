/*
 * Sets a TextView's text color from an ARGB int.
 */
package views;

import android.widget.TextView;

public class TextColors {

    public static void setTextColor(Object text, int color) {
        ((TextView) text).setTextColor(color);
    }
}
