package app.ui9;

import android.view.View;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class IntStrings {
    /** The main activity's content pane, whose focus the details screen forwards. */
    public static View flowOf(Object activity) {
        return ((MainActivity) activity).contentPane;
    }
}
