package app.posters;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class HostRelease {

    /** Closes the open sidebar of the main activity (callers ask only while it is open). */
    public static void release(Object activity) {
        ((MainActivity) activity).i0();
    }
}
