/*
 * sizeOf returns the view's id through getId, or View.NO_ID if none is set.
 */
package layout;

import android.view.View;

public class ViewSizer {

    public static int sizeOf(Object view) {
        return ((View) view).getId();
    }
}
