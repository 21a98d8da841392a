/*
 * Holds a gate fixed at -1 and two overloads: one scrolls a view's content to pixel offsets x and
 * y, and the other jumps a RecyclerView to an adapter position.
 */
package scrolling;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class ScrollHelper {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int probe() {
        return -1;
    }

    public static void scrollTo(Object view, int x, int y) {
        ((View) view).scrollTo(x, y);
    }

    public static void scrollTo(Object recycler, int position) {
        ((RecyclerView) recycler).scrollToPosition(position);
    }
}
