/*
 * Casts the object to a Window and sets the given drawable as its background.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.view.Window;

public class ViewBackground {
    /** window.setBackgroundDrawable(drawable). */
    public static void setBackground(Object window, Drawable drawable) {
        ((Window) window).setBackgroundDrawable(drawable);
    }
}
