/*
 * Small helpers: one reads the main activity's content pane, and three identical methods turn an
 * int into decimal text.
 */
package numbers;

import android.view.View;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class IntStrings {

    /** The content pane of the main activity. */
    public static View focusView(Object activity) {
        // The cast fails with ClassCastException unless the object is a MainActivity.
        return ((MainActivity) activity).contentPane;
    }

    public static String toStr(int value) {
        return String.valueOf(value);
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }

    public static String valueOf(int value) {
        return String.valueOf(value);
    }
}
