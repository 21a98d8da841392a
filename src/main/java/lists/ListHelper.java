package lists;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ListHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x00000000;
    }

    public static View childAt(Object layoutManager, int index) {
        return ((RecyclerView.LayoutManager) layoutManager).getChildAt(index);
    }

    public static View getChild(Object layoutManager, int index) {
        return ((RecyclerView.LayoutManager) layoutManager).getChildAt(index);
    }

    /** Outlined list.iterator(). */
    public static java.util.Iterator iterate(java.util.List list) {
        return list.iterator();
    }
}
