/*
 * Asks the view to take focus and returns whether it did.
 */
package views;

import android.view.View;

public class CardReveal {

    public static boolean requestFocus(Object view) {
        return ((View) view).requestFocus();
    }
}
