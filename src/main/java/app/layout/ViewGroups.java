package app.layout;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ViewGroups {

    /** The row view at the position. */
    public static View childAt(Object layoutManager, int position) {
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }
}
