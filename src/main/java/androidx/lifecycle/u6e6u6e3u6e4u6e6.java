package androidx.lifecycle;

import androidx.recyclerview.widget.RecyclerView;

public class u6e6u6e3u6e4u6e6 {

    /** RecyclerView.setLayoutManager. */
    public static void _ۢۥۡ۠(Object recyclerView, Object layoutManager) {
        ((RecyclerView) recyclerView).setLayoutManager((RecyclerView.LayoutManager) layoutManager);
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int _۟۠۠ۤۢ() {
        return -1;
    }
}
