package ints;

import android.view.View;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class IntStrings {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }

    /** The content pane of the main activity. */
    public static View getView(Object activity) {
        return ((MainActivity) activity).contentPane;
    }
}
