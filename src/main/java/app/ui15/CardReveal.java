/*
 * Casts the object to a View and returns whether it took focus.
 */
package app.ui15;

import android.view.View;

public class CardReveal {
    /** view.requestFocus(). */
    public static boolean reveal(Object view) {
        return ((View) view).requestFocus();
    }
}
