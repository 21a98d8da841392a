/*
 * Searches an untyped view's hierarchy, itself included, for the given id; null when not found.
 */
package indexer;

import android.view.View;

public class ViewIndexer {

    public static View elementAt(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
