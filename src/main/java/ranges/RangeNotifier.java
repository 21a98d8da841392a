/*
 * Tells a RecyclerView adapter that count items were inserted starting at start.
 */
package ranges;

import androidx.recyclerview.widget.RecyclerView;

public class RangeNotifier {

    public static void notifyInserted(Object adapter, int start, int count) {
        ((RecyclerView.Adapter) adapter).notifyItemRangeInserted(start, count);
    }
}
