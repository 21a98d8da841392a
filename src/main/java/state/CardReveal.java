/*
 * Both methods cast the object to View, ask it for focus, and return whether focus was granted.
 */
package state;

import android.view.View;

public class CardReveal {

    public static boolean apply(Object view) {
        return ((View) view).requestFocus();
    }

    public static boolean reveal(Object view) {
        return ((View) view).requestFocus();
    }
}
