/*
 * Tells a RecyclerView adapter that the item at a position is gone; call it after removing that
 * item from the data.
 */
package app.compare;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCompare {
    /** Outlined adapter.notifyItemRemoved(position). */
    public static void apply(RecyclerView.Adapter adapter, int position) {
        adapter.notifyItemRemoved(position);
    }
}
