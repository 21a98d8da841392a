package app.cards;

import android.view.View;

public class CardReveal {

    public static boolean reveal(Object view) {
        return ((View) view).requestFocus();
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int getValue() {
        return 1;
    }

    /** Focus moves to the view. */
    public static boolean clearText(Object view) {
        return ((View) view).requestFocus();
    }
}
