package finder;

import android.view.View;
import com.zalrirel.androidtv.Model.InfoModel;

public class ViewFinder {
    public static View findView(Object root, int id) {
        return ((View) root).findViewById(id);
    }

    /** The entry name of an InfoModel. */
    public static String modelName(Object model) {
        return ((InfoModel) model).getName();
    }
}
