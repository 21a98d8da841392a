package app.lookup;

import com.zalrirel.androidtv.Model.InfoModel;
import android.view.View;
public class ViewLookup {

    /** Gate: tested >= 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }

    public static View find(Object root, int id) {
        return ((View) root).findViewById(id);
    }

    /** The entry name of an InfoModel. */
    public static String keyOf(Object model) {
        return ((InfoModel) model).getName();
    }
}
