/*
 * Reads the isSidebarExpanded flag of an object that must be a MainActivity; any other object
 * throws ClassCastException.
 */
package state;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityState {

    /** Whether MainActivity's sidebar is open. */
    public static boolean isActive(Object activity) {
        return ((MainActivity) activity).isSidebarExpanded;
    }
}
