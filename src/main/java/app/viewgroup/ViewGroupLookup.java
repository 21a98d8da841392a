/*
 * Finds the row view that a RecyclerView layout manager holds for an adapter position.
 */
package app.viewgroup;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ViewGroupLookup {

    /** The row view at the position. */
    public static View getChild(Object layoutManager, int position) {
        // findViewByPosition gives null when that position is not laid out, so callers must handle
        // null.
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }
}
