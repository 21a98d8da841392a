package children;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ListHelper {

    /** The item view at a position of a RecyclerView's layout manager. */
    public static View childAt(Object layoutManager, int position) {
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }
}
