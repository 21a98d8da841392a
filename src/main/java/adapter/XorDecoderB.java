package adapter;

import androidx.recyclerview.widget.RecyclerView;

public class XorDecoderB {

    public static RecyclerView.Adapter adapterOf(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }

    public static RecyclerView.Adapter createLayoutManager(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }

    public static RecyclerView.Adapter getAdapter(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int probe() {
        return 0;
    }

    public static RecyclerView.Adapter viewOf(Object recyclerView) {
        return ((RecyclerView) recyclerView).getAdapter();
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }

    public static RecyclerView.Adapter wrap(Object recycler) {
        return ((RecyclerView) recycler).getAdapter();
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Outlined recyclerView.getAdapter(). */
    public static RecyclerView.Adapter decode(RecyclerView recyclerView) {
        return recyclerView.getAdapter();
    }
}
