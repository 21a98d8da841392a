package app.posters;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityStarter {

    /** Closes the open sidebar of the main activity (callers ask only while it is open). */
    public static void start(Object activity) {
        ((MainActivity) activity).i0();
    }
}
