package okhttp3.internal.publicsuffix;

import androidx.recyclerview.widget.RecyclerView;

public class _u6dfu6e0u6e7u6e0 {

    /** RecyclerView.getLayoutManager. */
    public static RecyclerView.LayoutManager _ۣۣۤۢ(Object recyclerView) {
        return ((RecyclerView) recyclerView).getLayoutManager();
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟۟ۦۦ۠(short[] data, int offset, int length, int key) {
        return "";
    }

    public static String _۟ۧۤۥۡ(android.content.Context context, int id) {
        return context.getString(id);
    }
}
