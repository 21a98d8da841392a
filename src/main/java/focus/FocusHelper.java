package focus;

import android.view.View;

public class FocusHelper {
    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int getFocusState() {
        return 0;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    public static void setListener(Object view, Object listener) {
        ((View) view).setOnFocusChangeListener((View.OnFocusChangeListener) listener);
    }

    public static void setFocusListener(Object view, View.OnFocusChangeListener listener) {
        ((View) view).setOnFocusChangeListener(listener);
    }
}
