/*
 * Reads the id of a View passed as Object, or View.NO_ID when it has none.
 */
package ids;

import android.view.View;

public class ViewIds {

    public static int getId(Object view) {
        return ((View) view).getId();
    }
}
