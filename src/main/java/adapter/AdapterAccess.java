/*
 * Returns a RecyclerView's current adapter, or null when none is set.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterAccess {

    public static RecyclerView.Adapter getAdapter(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }
}
