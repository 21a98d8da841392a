package panels;

import android.view.View;

public class ViewHelper {

    /** Down from this view goes to the view with the id. */
    public static void setOrientation(Object view, int id) {
        ((View) view).setNextFocusDownId(id);
    }
}
