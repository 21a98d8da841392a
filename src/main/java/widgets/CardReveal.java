/*
 * Requests focus for the view and ignores whether it succeeded.
 */
package widgets;

import android.view.View;

public class CardReveal {
    public static void reveal(Object view) {
        ((View) view).requestFocus();
    }
}
