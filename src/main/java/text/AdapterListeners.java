package text;

import app.ui.adapter.MovieAdapter;

public class AdapterListeners {

    /** The listener hears of last-row cards taking focus. */
    public static void setListener(Object adapter, Object listener) {
        ((MovieAdapter) adapter).setPageLoader((listener.ItemClickListener) listener);
    }
}
