package refresh;

import androidx.recyclerview.widget.RecyclerView;

public class SliderHelper {

    /** Redraws all rows of the adapter. */
    public static void reset(Object adapter) {
        ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
    }
}
