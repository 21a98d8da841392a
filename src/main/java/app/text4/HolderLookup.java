/*
 * Finds the view holder at an adapter position in the RecyclerView, or returns null when no
 * attached holder matches.
 */
package app.text4;

import androidx.recyclerview.widget.RecyclerView;

public class HolderLookup {
    /** Outlined rv.findViewHolderForAdapterPosition(position). */
    public static RecyclerView.ViewHolder findViewHolder(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position);
    }
}
