package app.posters;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class DownloadHelper {

    /** Closes MainActivity's sidebar (toggles it). */
    public static void cancel(Object activity) {
        ((MainActivity) activity).i0();
    }
}
