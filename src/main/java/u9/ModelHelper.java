package u9;

import android.view.View;

public class ModelHelper {

    public static View getView(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
