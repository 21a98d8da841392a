/*
 * Casts the argument to a RecyclerView adapter and signals that its whole data set changed.
 */
package app.ui.state;

import androidx.recyclerview.widget.RecyclerView;

public class ViewStateSetter {
    /** adapter.notifyDataSetChanged(). */
    public static void apply(Object adapter) {
        ((RecyclerView.Adapter<?>) adapter).notifyDataSetChanged();
    }
}
