/*
 * Casts to MovieAdapter and passes the replace flag to setReplaceOnClick.
 */
package selection;

import app.ui.adapter.MovieAdapter;

public class SelectionHelper {

    public static void set(Object adapter, boolean replace) {
        ((MovieAdapter) adapter).setReplaceOnClick(replace);
    }
}
