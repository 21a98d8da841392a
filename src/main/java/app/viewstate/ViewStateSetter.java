/*
 * Tells a RecyclerView adapter its whole data set changed, so every visible row rebinds.
 */
package app.viewstate;

import androidx.recyclerview.widget.RecyclerView;

public class ViewStateSetter {
    /** Outlined adapter.notifyDataSetChanged(). */
    public static void update(RecyclerView.Adapter adapter) {
        adapter.notifyDataSetChanged();
    }
}
