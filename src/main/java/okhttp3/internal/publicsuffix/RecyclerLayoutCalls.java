package okhttp3.internal.publicsuffix;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutCalls {

    /** RecyclerView.getLayoutManager. */
    public static RecyclerView.LayoutManager layoutManager(Object recyclerView) {
        return ((RecyclerView) recyclerView).getLayoutManager();
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    public static String getString(android.content.Context context, int id) {
        return context.getString(id);
    }

    /** Gate (callers test < 0, > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00000000;
    }


}
