/*
 * Finds views by id under a root, and reads the entry name of an InfoModel, both from plain
 * Objects.
 */
package views;

import android.view.View;
import com.zalrirel.androidtv.Model.InfoModel;

public class ViewLookup {
    public static View find(Object root, int id) {
        return ((View) root).findViewById(id);
    }

    /** The entry name of an InfoModel. */
    public static String keyOf(Object model) {
        return ((InfoModel) model).getName();
    }
}
