package reveal;

import android.view.View;

public class CardReveal {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int level() {
        return 0;
    }

    public static boolean reveal(Object view) {
        return ((View) view).requestFocus();
    }

    public static boolean show(Object view) {
        return ((View) view).requestFocus();
    }
}
