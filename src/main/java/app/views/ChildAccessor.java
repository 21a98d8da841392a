/*
 * Finds a view by id within the given view; null when none matches.
 */
package app.views;

import android.view.View;

public class ChildAccessor {

    public static View getChild(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
