/*
 * Tells a RecyclerView adapter that count items starting at position have changed, so they are
 * bound again.
 */
package app.keys;

import androidx.recyclerview.widget.RecyclerView;

public class KeyHelper {
    /** Outlined adapter.notifyItemRangeChanged(position, count). */
    public static void apply(RecyclerView.Adapter adapter, int position, int count) {
        adapter.notifyItemRangeChanged(position, count);
    }
}
