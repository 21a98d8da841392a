/*
 * Two cast helpers: one returns an InfoModel's name, and the other finds a child view by id,
 * giving null when no such view exists.
 */
package resutil;

import android.view.View;

import com.zalrirel.androidtv.Model.InfoModel;

public class ResourceUtils {

    public static String getType(Object model) {
        return ((InfoModel) model).getName();
    }

    public static View findView(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
