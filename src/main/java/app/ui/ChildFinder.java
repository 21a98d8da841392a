/*
 * Searches the view and its descendants for the id and returns null when none matches.
 */
package app.ui;

import android.view.View;

public class ChildFinder {
    /** view.findViewById(id). */
    public static View childAt(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
