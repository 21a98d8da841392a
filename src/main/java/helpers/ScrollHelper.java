/*
 * Animates a RecyclerView, passed in untyped, toward the given adapter position.
 */
package helpers;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

    public static void scrollTo(Object recyclerView, int position) {
        ((RecyclerView) recyclerView).smoothScrollToPosition(position);
    }
}
