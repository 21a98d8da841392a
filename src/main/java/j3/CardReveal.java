/*
 * Each method casts its argument to View and calls requestFocus; revealCard and performClickById
 * return whether focus was taken, while reveal discards that result.
 */
package j3;

import android.view.View;

public class CardReveal {

    public static boolean revealCard(Object view) {
        return ((View) view).requestFocus();
    }

    public static boolean performClickById(Object view) {
        return ((View) view).requestFocus();
    }

    /** Focus moves to the view. */
    public static void reveal(Object view) {
        ((View) view).requestFocus();
    }
}
