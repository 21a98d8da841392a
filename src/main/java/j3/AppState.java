package j3;

import android.widget.TextView;

public class AppState {

    /** Gate: tested < 0; 0 makes every caller take its ordinary path. */
    public static int getLevel() {
        return 0;
    }

    public static void setTextColor(Object text, int color) {
        ((TextView) text).setTextColor(color);
    }
}
