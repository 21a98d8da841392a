package childviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViews {
    /** The item view at an adapter position, null while it is not laid out. */
    public static View childAt(RecyclerView.LayoutManager layoutManager, int position) {
        return layoutManager.findViewByPosition(position);
    }
}
