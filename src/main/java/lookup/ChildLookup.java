/*
 * Searches a view and its descendants for an id, giving null if nothing matches.
 */
package lookup;

import android.view.View;

public class ChildLookup {

    public static View find(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
