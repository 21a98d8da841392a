/*
 * Casts the argument to View and asks it to take focus; the boolean result is dropped.
 */
package app.nav;

import android.view.View;

public class CardReveal {
    public static void requestFocus(Object view) {
        ((View) view).requestFocus();
    }
}
