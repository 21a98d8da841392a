/*
 * Looks up a child view by id under a view passed in as an Object; find and findView behave the
 * same.
 */
package app.finder;

import android.view.View;

public class ViewFinder {

    public static View find(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    /** view.findViewById(id). */
    public static View findView(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
