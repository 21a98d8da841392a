package app.posters;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ActivityActions {
    /** Opens or closes the sidebar of the main activity. */
    public static void onActive(Object activity) {
        ((MainActivity) activity).i0();
    }
}
