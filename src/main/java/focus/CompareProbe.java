package focus;

import android.view.View;

public class CompareProbe {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }

    public static boolean setFocus(Object view) {
        return ((View) view).requestFocus();
    }
}
