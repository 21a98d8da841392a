/*
 * Casts the argument to View and returns that view's id.
 */
package readers;

import android.view.View;

public class VisibilityReader {

    public static int read(Object view) {
        return ((View) view).getId();
    }
}
