package app.focus;

import android.view.View;

public class CardReveal {

    /** Focus moves to the view. */
    public static void reveal(Object view) {
        ((View) view).requestFocus();
    }
}
