package viewstate;

import android.widget.ScrollView;
import app.ui.adapter.MovieAdapter;

public class ViewState {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x00008D20;
    }

    public static void bind(Object adapter, Object scrollView) {
        ((MovieAdapter) adapter).setScrollView((ScrollView) scrollView);
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate: tested <= 0; 1 makes every caller take its ordinary path. */
    public static int getState() {
        return 1;
    }
}
