/*
 * Attaches an adapter to a RecyclerView, casting both untyped arguments; other types throw
 * ClassCastException.
 */
package colorutils;

import androidx.recyclerview.widget.RecyclerView;

public class ColorUtils {

    public static void setAdapter(Object recyclerView, Object adapter) {
        ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter) adapter);
    }
}
