package viewstate;

import app.ui.adapter.MovieAdapter;

public class ViewStateHelper {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int getState() {
        return -1;
    }

    public static void setFlag(Object adapter, boolean replace) {
        ((MovieAdapter) adapter).setReplaceOnClick(replace);
    }
}
