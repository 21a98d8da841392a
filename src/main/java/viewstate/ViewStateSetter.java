/*
 * Refreshes a RecyclerView adapter and supplies a fixed gate value. Each of the six methods other
 * than level casts its argument to RecyclerView.Adapter and calls notifyDataSetChanged, so
 * setAdapter, setFocus and setLayoutManager set nothing. Every one of them makes all bound items
 * rebind. level returns 1.
 */
package viewstate;

import androidx.recyclerview.widget.RecyclerView;

public class ViewStateSetter {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int level() {
        return 1;
    }

    public static void notifyChanged(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }

    public static void notifyDataSetChanged(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }

    public static void setAdapter(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }

    public static void setFocus(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }

    public static void setLayoutManager(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }

    public static void apply(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }
}
