/*
 * Returns the root view that a RecyclerView view holder was created with.
 */
package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHelper {
    /** Outlined holder.itemView. */
    public static View getItemView(RecyclerView.ViewHolder holder) {
        return holder.itemView;
    }
}
