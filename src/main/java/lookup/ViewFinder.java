/*
 * Finds a descendant of the untyped view by id, or null when none matches.
 */
package lookup;

import android.view.View;

public class ViewFinder {

    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
