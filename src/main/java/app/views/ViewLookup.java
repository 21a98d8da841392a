/*
 * Looks up a view by id inside the given view, or null if absent.
 */
package app.views;

import android.view.View;

public class ViewLookup {

    public static View find(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
