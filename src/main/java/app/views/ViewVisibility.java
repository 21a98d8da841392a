package app.views;

import android.view.View;

public class ViewVisibility {

    /** A view an XOR id could not find (the series grid's loading bar) is left alone. */
    public static void setVisibility(Object view, int visibility) {
        if (view != null) ((View) view).setVisibility(visibility);
    }
}
