/*
 * Returns the given view's id from View.getId, not a position.
 */
package threads;

import android.view.View;

public class ThreadHelper {

    public static int getIndex(Object view) {
        return ((View) view).getId();
    }
}
