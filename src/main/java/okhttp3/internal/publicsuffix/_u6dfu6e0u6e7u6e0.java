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

    /** Gate (callers test < 0, > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int _۟ۡۡۤۤ() {
        return 1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟ۡ۟() {
        return 0x00000000;
    }


}
