/*
 * Casts to View and looks up a child by id; a miss returns null.
 */
package lookup;

import android.view.View;

public class ViewLookup {

    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
