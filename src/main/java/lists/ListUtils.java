package lists;

import androidx.recyclerview.widget.RecyclerView;
public class ListUtils {
    /** Id part of the buy yearly card title: with the literals it makes the pinned id. */
    public static Integer value() {
        return 0xa5a4;
    }

    public static void setAdapter(Object recycler, Object adapter) {
        ((RecyclerView) recycler).setAdapter((RecyclerView.Adapter) adapter);
    }
}
