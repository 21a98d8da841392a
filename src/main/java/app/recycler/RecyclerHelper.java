/*
 * Looks up the view holder shown at an adapter position; it returns null when no attached holder
 * has that position.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHelper {
    /** Outlined rv.findViewHolderForAdapterPosition(position). */
    public static RecyclerView.ViewHolder findViewHolder(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position);
    }
}
