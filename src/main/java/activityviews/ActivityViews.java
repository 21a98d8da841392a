package activityviews;

import android.view.View;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityViews {
    /** The content pane of the main activity. */
    public static View focusTargetOf(Object activity) {
        return ((MainActivity) activity).contentPane;
    }
}
