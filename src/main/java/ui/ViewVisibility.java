/*
 * Sets the view's visibility to the given VISIBLE, INVISIBLE or GONE constant.
 */
package ui;

import android.view.View;

public class ViewVisibility {

    public static void set(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
