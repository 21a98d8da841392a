package ad;

import android.view.View;

public class ViewVisibility {

    public static void setVisibility(Object view, int visibility) {
        if (view != null) ((View) view).setVisibility(visibility);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int visibilityState() {
        return 0;
    }
}
