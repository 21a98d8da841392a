package androidx.lifecycle;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerCalls {

    /** RecyclerView.setLayoutManager. */
    public static void setLayoutManager(Object recyclerView, Object layoutManager) {
        ((RecyclerView) recyclerView).setLayoutManager((RecyclerView.LayoutManager) layoutManager);
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
