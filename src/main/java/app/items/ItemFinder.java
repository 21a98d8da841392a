package app.items;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ItemFinder {

    /** The row view at the position. */
    public static View find(Object layoutManager, int position) {
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }
}
