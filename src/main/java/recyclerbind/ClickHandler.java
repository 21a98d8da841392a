/*
 * Casts both arguments and sets the adapter on the RecyclerView, and any other types throw
 * ClassCastException.
 */
package recyclerbind;

import androidx.recyclerview.widget.RecyclerView;

public class ClickHandler {

    public static void setAdapter(Object recyclerView, Object adapter) {
        ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter) adapter);
    }
}
