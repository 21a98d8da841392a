package app.recycler;

public class RecyclerCompare {

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int getFlag() {
        return -1;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Outlined adapter.notifyItemRemoved(position). */
    public static void notifyRemoved(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int position) {
        adapter.notifyItemRemoved(position);
    }
}
