/*
 * Two lookups: a layout manager's view at an adapter position, which is null when that position is
 * not laid out, and a child view found by id.
 */
package finders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ViewFinder {

    public static View atPosition(Object layoutManager, int position) {
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }

    public static View find(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}
