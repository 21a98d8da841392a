/*
 * Casts to RecyclerView and jumps without animation so the given adapter position is shown.
 */
package scrolling;

import androidx.recyclerview.widget.RecyclerView;

public class FocusChecks {

    public static void scrollToPosition(Object recyclerView, int position) {
        ((RecyclerView) recyclerView).scrollToPosition(position);
    }
}
