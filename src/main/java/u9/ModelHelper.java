/*
 * Finds a child view by id under the given view, and reads an InfoModel's name.
 */
package u9;

import android.view.View;

public class ModelHelper {

    public static View getView(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    /** Outlined model.getName(). */
    public static String getKey(com.zalrirel.androidtv.Model.InfoModel model) {
        return model.getName();
    }
}
