/*
 * Finds the view bound to an adapter position through the layout manager; a position with no
 * laid-out view gives null.
 */
package layout;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagers {

    public static View findViewByPosition(Object layoutManager, int position) {
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }
}
