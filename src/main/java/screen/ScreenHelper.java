/*
 * Casts both arguments and sets the adapter on the RecyclerView, and wrong types throw
 * ClassCastException.
 */
package screen;

import androidx.recyclerview.widget.RecyclerView;

public class ScreenHelper {

    public static void setAdapter(Object recyclerView, Object adapter) {
        ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter) adapter);
    }
}
