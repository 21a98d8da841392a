package app.posters;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityStringHelper {

    /** Closes the open sidebar of the main activity (callers ask only while it is open). */
    public static void log(Object activity) {
        ((MainActivity) activity).i0();
    }
}
