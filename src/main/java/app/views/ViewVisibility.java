package app.views;

import android.view.View;

public class ViewVisibility {

    /** A view an XOR id could not find (the series grid's loading bar) is left alone. */
    public static void setVisibility(Object view, int visibility) {
        if (view != null) ((View) view).setVisibility(visibility);
    }

    /** Outlined switchView.setChecked(checked). */
    public static void setChecked(android.widget.Switch switchView, boolean checked) {
        switchView.setChecked(checked);
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
