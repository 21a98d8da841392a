/*
 * Casts to a RecyclerView LayoutManager and returns the laid-out view at the adapter position.
 */
package app.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPicker {
    /** layoutManager.findViewByPosition(position). */
    public static View pick(Object layoutManager, int position) {
        // Null when that position has no laid-out view, for example after it scrolls off screen.
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }
}
