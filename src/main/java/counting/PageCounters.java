/*
 * Reads the item count of a RecyclerView adapter passed as Object; other types throw
 * ClassCastException.
 */
package counting;

import androidx.recyclerview.widget.RecyclerView;

public class PageCounters {

    /** The adapter's item count. */
    public static int count(Object adapter) {
        return ((RecyclerView.Adapter) adapter).getItemCount();
    }
}
