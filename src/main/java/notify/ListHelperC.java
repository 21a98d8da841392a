/*
 * Marks count items from position start as changed on a RecyclerView adapter, which rebinds only
 * those.
 */
package notify;

import androidx.recyclerview.widget.RecyclerView;

public class ListHelperC {

    public static void notifyRange(Object adapter, int start, int count) {
        ((RecyclerView.Adapter) adapter).notifyItemRangeChanged(start, count);
    }
}
