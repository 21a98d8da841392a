/*
 * Sets the visibility of an object that must be an Android View; any other type throws
 * ClassCastException.
 */
package app.view;

import android.view.View;

public class ViewVisibility {
    /** view.setVisibility(visibility). */
    public static void setVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
