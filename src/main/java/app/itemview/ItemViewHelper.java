/*
 * Returns the root view stored in the itemView field of a RecyclerView view holder.
 */
package app.itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHelper {
    /** Outlined holder.itemView. */
    public static View get(RecyclerView.ViewHolder holder) {
        return holder.itemView;
    }
}
