package activitychecks;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityChecks {
    /** Whether the sidebar of the main activity is open. */
    public static boolean isActive(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }
}
