/*
 * Casts both arguments and attaches the adapter to the RecyclerView, replacing any adapter set
 * before.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterSetter {
    /** recyclerView.setAdapter(adapter). */
    public static void setAdapter(Object recyclerView, Object adapter) {
        ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter<?>) adapter);
    }
}
