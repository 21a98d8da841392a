/*
 * Returns a view's id; a view without one gives View.NO_ID, which is -1.
 */
package tags;

import android.view.View;

public class ItemTagResolver {

    public static int resolveTag(Object view) {
        return ((View) view).getId();
    }
}
