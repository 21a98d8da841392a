package cards;

import android.view.View;

public class CardReveal {
    public static void reveal(Object view) {
        ((View) view).requestFocus();
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    public static boolean revealCard(Object view) {
        return ((View) view).requestFocus();
    }

    public static boolean show(Object view) {
        return ((View) view).requestFocus();
    }
}
