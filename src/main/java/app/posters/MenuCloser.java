package app.posters;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class MenuCloser {

    /** Closes the open sidebar of the main activity (callers ask only while it is open). */
    public static void close(Object activity) {
        ((MainActivity) activity).i0();
    }
}
