/*
 * Gets an attached child view by index from a RecyclerView layout manager passed untyped; any
 * other type throws ClassCastException.
 */
package items;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemHelper {

    public static View childAt(Object layoutManager, int index) {
        return ((RecyclerView.LayoutManager) layoutManager).getChildAt(index);
    }
}
