/*
 * Returns the view that has focus in an activity passed untyped, or null when no view does.
 */
package lookup;

import android.app.Activity;
import android.view.View;

public class ActivityLookup {

    /** The activity's focused view. */
    public static View from(Object activity) {
        return ((Activity) activity).getCurrentFocus();
    }
}
