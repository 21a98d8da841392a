/*
 * Reads a RecyclerView's layout manager through two identical methods, and resolves a string
 * resource by id from a context.
 */
package okhttp3.internal.publicsuffix;

import androidx.recyclerview.widget.RecyclerView;

public class ObfuscatedHelperPublicSuffix {

    public static RecyclerView.LayoutManager getContainer(Object recyclerView) {
        // Returns null when no layout manager has been set yet.
        return ((RecyclerView) recyclerView).getLayoutManager();
    }

    public static RecyclerView.LayoutManager getLayoutManager(Object recyclerView) {
        return ((RecyclerView) recyclerView).getLayoutManager();
    }

    /** Outlined context.getString(id). */
    public static String getString(android.content.Context context, int id) {
        // An unknown id throws Resources.NotFoundException.
        return context.getString(id);
    }
}
