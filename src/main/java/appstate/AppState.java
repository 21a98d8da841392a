package appstate;

import android.widget.TextView;

public class AppState {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int getState() {
        return 1;
    }

    public static void setTextColor(Object text, int color) {
        ((TextView) text).setTextColor(color);
    }
}
