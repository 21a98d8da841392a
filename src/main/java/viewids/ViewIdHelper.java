/*
 * Returns the id of the view passed in as an Object.
 */
package viewids;

import android.view.View;

public class ViewIdHelper {

    public static int getId(Object view) {
        return ((View) view).getId();
    }
}
