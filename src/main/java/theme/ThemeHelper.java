/*
 * Registers the listener as a StarsAdapter's load-more listener, casting both arguments.
 */
package theme;

import app.ui.adapter.StarsAdapter;

public class ThemeHelper {

    public static void attach(Object adapter, Object listener) {
        ((StarsAdapter) adapter).setLoadMoreListener((app.listener.ItemClickListener) listener);
    }
}
