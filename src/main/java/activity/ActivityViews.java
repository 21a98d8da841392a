/*
 * Returns MainActivity's contentPane field to a caller that holds the activity only as Object.
 */
package activity;

import android.view.View;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityViews {

    /** MainActivity's content pane (frm1). */
    public static View focusView(Object activity) {
        return ((MainActivity) activity).contentPane;
    }
}
