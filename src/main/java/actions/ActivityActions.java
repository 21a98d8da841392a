package actions;

import android.app.Activity;

public class ActivityActions {

    /** Back on a browse screen only drops the focus (the caller catches a missing focus). */
    public static void handle(Object activity) {
        ((Activity) activity).getCurrentFocus().clearFocus();
    }
}
