package gates;

import android.view.View;

public class TextGate {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    public static boolean post(Object view, Object runnable) {
        return ((View) view).post((Runnable) runnable);
    }
}
