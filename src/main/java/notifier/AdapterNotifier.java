/*
 * Tells a RecyclerView adapter that all its data changed, forcing a full rebind.
 */
package notifier;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterNotifier {
    public static void notifyChanged(RecyclerView.Adapter adapter) {
        adapter.notifyDataSetChanged();
    }
}
