/*
 * Finds a view by id, not by child index, below the given view.
 */
package views;

import android.view.View;

public class ViewTree {

    public static View getChildAt(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
