/*
 * Casts the untyped argument to a RecyclerView layout manager and returns its attached child view
 * at the given index.
 */
package layout;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ChildViews {

    public static View getChildAt(Object layoutManager, int index) {
        return ((RecyclerView.LayoutManager) layoutManager).getChildAt(index);
    }
}
