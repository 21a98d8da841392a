/*
 * Casts the argument to a RecyclerView adapter and marks its whole data set as changed.
 */
package app.refresh;

import androidx.recyclerview.widget.RecyclerView;

public class ViewStateSetter {

    public static void apply(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }
}
