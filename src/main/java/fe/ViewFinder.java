package fe;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ViewFinder {

    /** The row view at the position. */
    public static View findView(Object layoutManager, int position) {
        return ((RecyclerView.LayoutManager) layoutManager).findViewByPosition(position);
    }
}
