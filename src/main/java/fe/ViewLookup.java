/*
 * Returns the layout manager's attached child at an index. The index counts views that are laid
 * out, not adapter positions.
 */
package fe;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ViewLookup {

    public static View getChildAt(Object layoutManager, int index) {
        return ((RecyclerView.LayoutManager) layoutManager).getChildAt(index);
    }
}
