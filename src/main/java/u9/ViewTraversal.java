/*
 * Looks up a view by id, not by index, under the given view.
 */
package u9;

import android.view.View;

public class ViewTraversal {

    public static View getChildAt(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
