/*
 * Notifies a RecyclerView adapter that its whole data set changed, so every bound view is rebound.
 */
package app.state;

import androidx.recyclerview.widget.RecyclerView;

public class ViewStateSetter {
    /** Outlined adapter.notifyDataSetChanged(). */
    public static void setState(RecyclerView.Adapter adapter) {
        adapter.notifyDataSetChanged();
    }
}
