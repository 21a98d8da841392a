/*
 * Casts an Object to RecyclerView and returns the adapter it holds, which may be null.
 */
package adapteraccess;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterAccess {
    public static RecyclerView.Adapter adapterOf(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }
}
