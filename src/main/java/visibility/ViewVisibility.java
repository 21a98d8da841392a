package visibility;

import android.view.View;

public class ViewVisibility {
    /** A view an XOR id could not find (the series grid's loading bar) is left alone. */
    public static void setVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }

    public static void set(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int state() {
        return 0;
    }
}
